/*
 * Retrofit endpoints for gifts: a GET of "gifts" returned as a Call to run later, and a suspending
 * form POST that sends one gift_id.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.GiftListView
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

internal interface GiftApi {
    /** プレゼント一覧の取得 */
    @GET("gifts")
    fun fetchGifts(): Call<GiftListView>

    /** プレゼントの受け取り */
    @FormUrlEncoded
    @POST("gift_receive")
    suspend fun receiveGift(
        @Field("gift_id") giftId: Long,
    )
}
