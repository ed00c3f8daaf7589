/*
 * Filters for a book list, each carrying a numeric code num.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class BooksFilter(val num: Int) {
  ALL(0),
  UNREAD(1),      // 未読作品
  DAILY_FREE(2),  // 本日無料
}
