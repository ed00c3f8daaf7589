/*
 * Plain value holding a book's id, thumbnail URL, name and author.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class OriginalBookSummary(
    val bookId: Int,
    val thumbnailUrl: String,
    val name: String,
    val author: String,
)
