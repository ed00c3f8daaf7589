package unnamed

import jp.co.dorlatia.mechacomic.android.proto.MediaHomeBookItemGroup
import jp.co.dorlatia.mechacomic.android.proto.MediaHomeContinueReadingGroup

/**
 * No endpoint takes parameters; recommendation and discover both return MediaHomeBookItemGroup.
 */
interface MediaHomeApi {
    @GetPath("media_home/recommendation")
    suspend fun getRecommendation(): MediaHomeBookItemGroup
    @GetPath("media_home/continue_reading")
    suspend fun getContinueReading(): MediaHomeContinueReadingGroup
    @GetPath("media_home/discover")
    suspend fun getDiscover(): MediaHomeBookItemGroup

}
