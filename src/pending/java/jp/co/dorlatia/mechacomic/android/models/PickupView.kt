/*
 * Describes a pickup page's title, header image, books and paging flag, with EMPTY as a blank
 * default.
 */
package jp.co.dorlatia.mechacomic.android.models

data class PickupView(
    val title: String,
    val headerImageUrl: String,
    val hasNextPage: Boolean,
    val books: List<Book>
) {
    /**
     * An empty string counts as absent here.
     */
    val hasTitle: Boolean get() = title.isNotEmpty()
    val hasHeaderImageUrl: Boolean get() = headerImageUrl.isNotEmpty()

    companion object {
        val EMPTY = PickupView(
            title = "",
            headerImageUrl = "",
            hasNextPage = false,
            books = listOf()
        )
    }
}
