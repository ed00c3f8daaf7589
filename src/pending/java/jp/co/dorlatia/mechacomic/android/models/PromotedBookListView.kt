/*
 * Holds a promoted book list with its header image and in-app search URL, plus EMPTY as a blank
 * default.
 */
package jp.co.dorlatia.mechacomic.android.models

data class PromotedBookListView(
    val imageUrl: String,
    val promotedBooks: List<PromotedBook>,
    val inAppWebViewBooksSearchUrl: String
) {
    companion object {
        val EMPTY = PromotedBookListView(
            imageUrl = "",
            promotedBooks = listOf(),
            inAppWebViewBooksSearchUrl = ""
        )
    }
}
