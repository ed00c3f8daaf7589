/*
 * Holds receivable and usable gifts, coupons in two list forms (usableCoupons deprecated), their
 * counts, two page URLs and the coupon page total.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class PresentListView(
    val receivableGifts: List<Gift>,
    val usableGifts: List<Gift>,
    val giftCount: Int,
    val aboutGiftPageDestinationUrl: String,

    @Deprecated("Use usableCouponItems")
    val usableCoupons: List<Coupon>,

    val usableCouponItems: List<CouponItem>,
    val couponCount: Int,
    val aboutCouponPageDestinationUrl: String,
    val couponTotalPageCount: Int
)
