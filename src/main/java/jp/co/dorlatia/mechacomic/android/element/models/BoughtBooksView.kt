/*
 * A page of purchases with per-filter counts and no-content checks.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class BoughtBooksView(
  val hasNextPage: Boolean,
  val allCount: Int,
  val unreadBookCount: Int,
  val dailyFreeBookCount: Int,
  val boughtBooks: List<BoughtBook>,
) {
  // 有効な作品が一つもなければtrue
  fun isAllHidden() = boughtBooks.filter { it.isValid() }.isEmpty()

  /**
   * Equality compares all fields, so zero counts with hasNextPage true is not empty.
   */
  fun isEmpty() = this.equals(EMPTY)

  companion object {
    val EMPTY = BoughtBooksView(
      hasNextPage = false,
      allCount = 0,
      unreadBookCount = 0,
      dailyFreeBookCount = 0,
      boughtBooks = emptyList(),
    )
  }
}
