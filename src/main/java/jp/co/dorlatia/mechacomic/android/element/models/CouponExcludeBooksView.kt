/*
 * Groups a list of books, their total page count and a URL.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class CouponExcludeBooksView(val books: List<Book>, val bookTotalPageCount: Int,
                                  val aboutCouponPageDestinationUrl: String)
