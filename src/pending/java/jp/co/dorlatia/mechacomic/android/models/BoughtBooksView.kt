/*
 * One page of bought books with counts. isAllHidden is true when no entry is valid, including when
 * the list is empty.
 */
package jp.co.dorlatia.mechacomic.android.models

data class BoughtBooksView(
    val hasNextPage: Boolean,
    val allCount: Int,
    val unreadBookCount: Int,
    val dailyFreeBookCount: Int,
    val boughtBooks: List<BoughtBook>,
) {
  val isAllHidden: Boolean get() = boughtBooks.filter { boughtBook -> boughtBook.isValid }.isEmpty()
  /**
   * Data-class equality means this is true only when every field matches EMPTY, so hasNextPage
   * true makes it false.
   */
  val isEmpty: Boolean get() = this == EMPTY

  companion object {
    val EMPTY = BoughtBooksView(false, 0, 0, 0, emptyList())
  }
}
