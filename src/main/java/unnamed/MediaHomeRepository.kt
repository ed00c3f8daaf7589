package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookItem
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeContinueReading

/**
 * The books the app offers outside itself (the media-home launcher and Engage), from the
 * media_home endpoints (recommendation, discover, continue_reading).
 */
class MediaHomeRepository(private val api: MediaHomeApi) {

    /** The recommended books. */
    suspend fun loadBookItemGroup(): List<MediaHomeBookItem> = MediaHomeMapper.toBookItems(api.getRecommendation())

    /** The books to discover. */
    suspend fun loadSecondaryBookItemGroup(): List<MediaHomeBookItem> = MediaHomeMapper.toBookItems(api.getDiscover())

    suspend fun loadContinueReadings(): List<MediaHomeContinueReading> {
        val group = api.getContinueReading()
        val list = ArrayList<MediaHomeContinueReading>()
        for (reading in group.mediaHomeContinueReading) {
            val protoItem = reading.media_home_book_item
            // Readings without a book item are dropped.
            if (protoItem != null) {
                list.add(
                    MediaHomeContinueReading(
                        MediaHomeMapper.toBookItem(protoItem),
                        reading.progress,
                        reading.last_engagement_time_millis
                    )
                )
            }
        }
        return list
    }
}
