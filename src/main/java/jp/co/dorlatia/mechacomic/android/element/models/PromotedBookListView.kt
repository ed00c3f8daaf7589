/*
 * Groups an image URL, promoted books and a search URL; EMPTY holds blank strings and no books.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class PromotedBookListView(
    val imageUrl: String,
    val promotedBooks: List<PromotedBook>,
    val inAppWebViewBooksSearchUrl: String
) {
    companion object {
        val EMPTY = PromotedBookListView(
            "",
            emptyList(),
            ""
        )
    }
}
