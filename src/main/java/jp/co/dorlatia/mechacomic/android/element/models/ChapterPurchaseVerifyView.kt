/*
 * Carries the data for a chapter purchase confirmation: book, chapters, price, coin, deadline,
 * optional gift, reward URLs and coupon discounts, plus an all-default EMPTY sentinel.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ChapterPurchaseVerifyView(
    val book: Book,
    val chapters: List<Chapter>,
    val price: Int,
    val coin: Int,
    val deadline: String,
    val gift: Gift?,
    val appDriverPushRewardApiUrl: String = "",
    val webServerFetchFailedText: String = "",
    val skyflagPushRewardApiUrl: String = "",
    val skyflagOfferWallUrl: String = "",
    val couponDiscounts: List<CouponDiscount>,
) {
    companion object {
        val EMPTY = ChapterPurchaseVerifyView(
            Book.empty(),
            listOf(),
            0,
            0,
            "",
            null,
            "",
            "",
            "",
            "",
            listOf(),
        )
    }

    /**
     * Value equality against EMPTY, so a view that differs in any one field is not empty.
     */
    fun isEmpty() = this == EMPTY
}
