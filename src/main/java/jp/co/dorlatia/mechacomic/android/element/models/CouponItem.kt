/*
 * Pairs a coupon with a flag for whether its details are accessible.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class CouponItem(val coupon: Coupon, val isDetailAccessible: Boolean)
