/*
 * One page of bought books for editing, with an empty default.
 */
package jp.co.dorlatia.mechacomic.android.models

data class BoughtBooksEditView(val hasNextPage: Boolean, val boughtBooks: List<BoughtBook>) {
  companion object {
    val EMPTY = BoughtBooksEditView(false, emptyList())
  }
}
