package jp.co.dorlatia.mechacomic.android.element.models

/**
 * A coupon that can be confirmed for use, if any, and whether its detail is accessible.
 */
data class ConfirmableCouponView(
    val confirmableCoupon: Coupon?,
    val isDetailAccessible: Boolean
)
