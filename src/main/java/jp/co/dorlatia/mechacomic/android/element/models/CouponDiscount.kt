/*
 * Pairs a coupon with the discount price it yields.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class CouponDiscount(val coupon: Coupon, val discountPrice: Int)
