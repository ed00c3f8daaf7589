/*
 * Wraps a list of books, with a shared instance that holds none.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class RankingBooksView(
    val books: List<Book>
) {
    companion object {
        val EMPTY = RankingBooksView(
            emptyList()
        )
    }
}
