/*
 * A bought book is valid only when it is not hidden and its book is present.
 */
package jp.co.dorlatia.mechacomic.android.models

data class BoughtBook(val id: Int, val isHidden: Boolean, val book: Book?) {
  val hasBook: Boolean get() = book != null
  val isValid: Boolean get() = !isHidden && hasBook
}
