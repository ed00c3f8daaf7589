package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Coupon

/** The coupon popup of the book page: a confirmable coupon, or none. */
sealed interface CouponPopupPayload

/**
 * A coupon to show; [isDetailAccessible] says whether its link opens the coupon's detail (else the
 * list of coupons) and picks the link's label.
 */
data class CouponPopup(val coupon: Coupon, val isDetailAccessible: Boolean) : CouponPopupPayload

/** No popup. */
data object EmptyCouponPopupPayload : CouponPopupPayload
