/*
 * Maps int values to a layout, and fromValue turns anything but 1, such as 5, into StandardGrid.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class Layout(val value: Int) {
  StandardGrid(0),
  History(1);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): Layout {
      return when (value) {
        0 -> StandardGrid
        1 -> History
        else -> StandardGrid
      }
    }
  }
}
