/*
 * One page of purchases for editing, with EMPTY as a no-results, no-next-page value.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class BoughtBooksEditView(
  val hasNextPage: Boolean,
  val boughtBooks: List<BoughtBook>,
) {
  companion object {
    val EMPTY = BoughtBooksEditView(
      hasNextPage = false,
      boughtBooks = emptyList(),
    )
  }
}
