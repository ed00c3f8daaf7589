/*
 * Retrofit endpoints for short dramas: home and player views, an episode's token, and an episode
 * purchase; the GETs return unstarted Calls.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.ShortDramaEpisodeToken
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaHomeView
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaPlayerView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShortDramaApi {

    @GET("short_drama_home")
    fun getShortDramaHome(
    ): Call<ShortDramaHomeView>

    @GET("episodes/{episode_id}/token")
    fun getEpisodeToken(
        @Path("episode_id") episodeId: Int,
    ): Call<ShortDramaEpisodeToken>

    /**
     * The only suspend call here: the POST runs when awaited and hands the caller no response
     * value.
     */
    @POST("episodes/{episode_id}/purchase")
    suspend fun purchaseEpisode(
        @Path("episode_id") episodeId: Int,
    )

    @GET("dramas/{drama_id}")
    fun getDramaPlayer(
        @Path("drama_id") dramaId: Int,
    ): Call<ShortDramaPlayerView>

}
