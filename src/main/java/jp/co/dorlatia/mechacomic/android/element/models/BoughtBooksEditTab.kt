/*
 * Show and hide tabs for editing purchases; shown is true only for SHOW.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class BoughtBooksEditTab(val num: Int) {
  SHOW(0),
  HIDE(1);

  val shown
    get() = when (this) {
      SHOW -> true
      HIDE -> false
    }
}
