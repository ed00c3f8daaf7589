package unnamed

import jp.co.dorlatia.mechacomic.android.proto.PurchaseResponse

interface ChapterPurchaseApi {
    /**
     * chapterIds is one comma-separated string, for example "12,13,14".
     */
    @FormEncoded
    @HttpPost("chapter_purchase")
    suspend fun purchaseChapters(
        @FormField("book_id") bookId: Int,
        @FormField("chapter_ids_split_with_comma") chapterIds: String,
        @FormField("is_free_only") freeOnly: Boolean?,
        @FormField("attribution_token") attributionToken: String,
        @FormField("is_app_point_only") appPointOnly: Boolean,
        @FormField("displayed_point") displayedPoint: Int?,
        @FormField("coupon_id") couponId: Int?,
    ): PurchaseResponse

    /**
     * Same endpoint, but with no attribution_token and with displayed_point required.
     */
    @FormEncoded
    @HttpPost("chapter_purchase")
    suspend fun purchaseChapterWithDisplayedPoint(
        @FormField("book_id") bookId: Int,
        @FormField("chapter_ids_split_with_comma") chapterIds: String,
        @FormField("is_free_only") freeOnly: Boolean?,
        @FormField("is_app_point_only") appPointOnly: Boolean,
        @FormField("displayed_point") displayedPoint: Int,
        @FormField("coupon_id") couponId: Int?,
    ): PurchaseResponse
}
