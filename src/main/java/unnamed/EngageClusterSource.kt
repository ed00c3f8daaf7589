/*
 * Turns the media-home repository's book lists into Engage EbookEntity lists, one for each
 * cluster. featured uses the secondary group, recommended the main group, and continueReading the
 * reading history. Each list is cut to a fixed count before mapping. All entries go through
 * MediaHomeEntityMapper, whose shared builder sets the title, cover, author and action link.
 * Continue-reading entries also get a time and a progress.
 */
package unnamed

import com.google.android.engage.books.datamodel.EbookEntity
import com.google.android.engage.common.datamodel.Image
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookItem
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeContinueReading

/**
 * The books of each Engage cluster, as Engage entities.
 */
class EngageClusterSource(private val repository: MediaHomeRepository) {
    /**
     * take keeps the first 20 in the repository's order. A group of 12 books gives 12 entities,
     * and an empty group gives an empty list.
     */
    suspend fun featured(): List<EbookEntity> =
        repository.loadSecondaryBookItemGroup().take(20).map { MediaHomeEntityMapper.toEntity(it) }

    /**
     * The recommendations cluster allows up to 50 books, more than the other two at 20.
     */
    suspend fun recommended(): List<EbookEntity> =
        repository.loadBookItemGroup().take(50).map { MediaHomeEntityMapper.toEntity(it) }

    suspend fun continueReading(): List<EbookEntity> =
        repository.loadContinueReadings().take(20).map { MediaHomeEntityMapper.toEntity(it) }
}

object MediaHomeEntityMapper {
    fun toEntity(item: MediaHomeBookItem): EbookEntity = builder(item).build()

    /**
     * The history entry wraps a book item, so it goes through the same builder as the other
     * clusters before time and progress are added.
     */
    fun toEntity(reading: MediaHomeContinueReading): EbookEntity = builder(reading.mediaHomeBookItem)
        .setLastEngagementTimeMillis(reading.lastEngagementTimeMillis)
        // Progress is kept within 1 to 99, so 0 becomes 1 and 100 becomes 99.
        .setProgressPercentComplete(reading.progress.coerceIn(1, 99))
        .build()

    private fun builder(item: MediaHomeBookItem): EbookEntity.Builder {
        val image = Image.Builder().setImageUri(item.bookCoverUri)
        // A cover size is sent only when it is known.
        item.bookCoverWidth?.takeIf { it > 0 }?.let { image.setImageWidthInPixel(it) }
        item.bookCoverHeight?.takeIf { it > 0 }?.let { image.setImageHeightInPixel(it) }
        return EbookEntity.Builder()
            .setName(item.title)
            .addPosterImage(image.build())
            .addAuthor(item.author)
            .setActionLinkUri(item.mediaActionUri)
    }
}
