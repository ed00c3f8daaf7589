/*
 * Retrofit declarations for checking and then buying book volumes. Verification is a GET with
 * query parameters, and purchase is a form-encoded POST with the same fields plus the displayed
 * point.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.VolumePurchaseVerifyView
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VolumePurchaseApi {

    @GET("volume_verify")
    suspend fun verifyVolume(
        @Query("book_id") booId: Int,
        @Query("volume_ids_split_with_comma") volumeIds: String,
        @Query("prices_split_with_comma") prices: String?,
        @Query("is_app_point_only") isAppPointOnly: Boolean,
    ): VolumePurchaseVerifyView

    @FormUrlEncoded
    @POST("volume_purchase")
    suspend fun purchaseVolume(
        @Field("book_id") booId: Int,
        @Field("volume_ids_split_with_comma") volumeIds: String,
        @Field("prices_split_with_comma") prices: String?,
        @Field("is_app_point_only") isAppPointOnly: Boolean,
        @Field("displayed_point") displayedPoint: Int?,
    )
}
