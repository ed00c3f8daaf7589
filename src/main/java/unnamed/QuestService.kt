/*
 * Retrofit endpoints for quests: a GET of "quest" that sends the initial-launch flag, the required
 * flag and a nullable device id as query values, and a suspending form POST that hides quests.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.QuestView
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface QuestService {
    @GET("quest")
    fun fetchQuests(
        @Query("is_initial_launch") isInitialLaunch: Boolean,
        @Query("is_required") isRequired: Boolean,
        @Query("device_id") deviceId: String?,
    ): Call<QuestView>

    @FormUrlEncoded
    @POST("quest/hide")
    suspend fun hideQuest(
        @Field("quest_ids") questIds: String
    )
}
