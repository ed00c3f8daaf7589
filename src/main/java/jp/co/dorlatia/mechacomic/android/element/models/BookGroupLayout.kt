/*
 * Lists the two ways a book group can be laid out.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class BookGroupLayout {
  CAROUSEL,
  GRID
}
