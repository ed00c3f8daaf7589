/*
 * A purchase entry, valid only when not hidden and its Book is present.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class BoughtBook(
  val id: Int,
  val isHidden: Boolean,
  val book: Book?,
) {
  val hasBook: Boolean
    get() = book != null
  fun isValid() = !isHidden && hasBook
}
