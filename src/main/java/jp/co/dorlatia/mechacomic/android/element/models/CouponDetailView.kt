/*
 * Groups a Coupon with a list of Books, a total page count and a URL.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class CouponDetailView(
    val coupon: Coupon,
    val books: List<Book>,
    val bookTotalPageCount: Int,
    val aboutCouponPageDestinationUrl: String
)
