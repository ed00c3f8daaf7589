/*
 * Declares a Retrofit service whose two suspend methods each post a form-encoded request to the
 * same chapter_purchase endpoint and return the decoded PurchaseResponse. The second method sends
 * no attribution token and requires displayed_point.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.PurchaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChapterPurchaseApi {
    /**
     * Chapter ids go as a single comma-joined string, and Retrofit leaves null fields such as
     * freeOnly or couponId out of the form body.
     */
    @FormUrlEncoded
    @POST("chapter_purchase")
    suspend fun purchaseChapters(
        @Field("book_id") bookId: Int,
        @Field("chapter_ids_split_with_comma") chapterIds: String,
        @Field("is_free_only") freeOnly: Boolean?,
        @Field("attribution_token") attributionToken: String,
        @Field("is_app_point_only") appPointOnly: Boolean,
        @Field("displayed_point") displayedPoint: Int?,
        @Field("coupon_id") couponId: Int?,
    ): PurchaseResponse

    @FormUrlEncoded
    @POST("chapter_purchase")
    suspend fun purchaseChapterWithDisplayedPoint(
        @Field("book_id") bookId: Int,
        @Field("chapter_ids_split_with_comma") chapterIds: String,
        @Field("is_free_only") freeOnly: Boolean?,
        @Field("is_app_point_only") appPointOnly: Boolean,
        @Field("displayed_point") displayedPoint: Int,
        @Field("coupon_id") couponId: Int?,
    ): PurchaseResponse
}
