/*
 * One page of free serial books, plus whether another page follows.
 */
package jp.co.dorlatia.mechacomic.android.models

data class FreeSerialBooks(
    val hasNextPage: Boolean,
    val books: List<Book>
) {
    companion object {
        val EMPTY = FreeSerialBooks(false, listOf())
    }
}
