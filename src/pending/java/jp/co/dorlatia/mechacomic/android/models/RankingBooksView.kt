/*
 * Holds a book list, with EMPTY as the shared instance for no books.
 */
package jp.co.dorlatia.mechacomic.android.models

data class RankingBooksView(
    val books: List<Book>
) {
    companion object {
        val EMPTY = RankingBooksView(
                books = emptyList()
        )
    }
}
