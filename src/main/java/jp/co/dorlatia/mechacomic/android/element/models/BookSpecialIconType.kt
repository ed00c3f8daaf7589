/*
 * Enumerates which special icon a book shows, if any.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class BookSpecialIconType {
  NO_ICON,
  ORIGINAL,
  EXCLUSIVE
}
