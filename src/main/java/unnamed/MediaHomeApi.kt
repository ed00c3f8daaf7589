/*
 * Declares Retrofit suspend endpoints for the media home screen: recommendation and discover both
 * return a book item group, and continue reading returns its own group type.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.MediaHomeBookItemGroup
import jp.co.dorlatia.mechacomic.android.proto.MediaHomeContinueReadingGroup
import retrofit2.http.GET

interface MediaHomeApi {
    @GET("media_home/recommendation")
    suspend fun getRecommendation(): MediaHomeBookItemGroup
    @GET("media_home/continue_reading")
    suspend fun getContinueReading(): MediaHomeContinueReadingGroup
    @GET("media_home/discover")
    suspend fun getDiscover(): MediaHomeBookItemGroup

}
