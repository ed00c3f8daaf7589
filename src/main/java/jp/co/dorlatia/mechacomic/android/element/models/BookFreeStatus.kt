/*
 * Enumerates three free-status values for a book, carrying no extra data.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class BookFreeStatus {
    GONE, FREE_SERIAL, FREE_SUBSCRIPTION
}
