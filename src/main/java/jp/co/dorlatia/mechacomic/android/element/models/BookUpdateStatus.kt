/*
 * Enumerates a book's update state: none, new, or uploaded.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class BookUpdateStatus {
  NONE,
  NEW,
  UPLOADED
}
