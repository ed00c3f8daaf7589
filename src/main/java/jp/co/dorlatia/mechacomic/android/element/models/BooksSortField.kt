/*
 * Sort orders for a book list, each paired with a numeric code from zero to four.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class BooksSortField(val num: Int) {
  ADDED_FROM_LATEST(0),    // 追加日の新しい順
  ADDED_FROM_OLDEST(1),    // 追加日の古い順
  UPDATED(2),              // 更新順
  KANA_FROM_FIRST(3),      // あいうえお順(五十音順)
  KANA_FROM_LAST(4),       // あいうえお順(五十音逆順)
}
