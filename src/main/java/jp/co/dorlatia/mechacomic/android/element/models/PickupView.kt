/*
 * Holds a pickup section's title, header image, books and paging flag, with EMPTY as a default
 * instance.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class PickupView(
    val title: String,
    val headerImageUrl: String,
    val hasNextPage: Boolean,
    val books: List<Book>,
    val linkedToVolumeTab: Boolean,
) {
    /**
     * True for any non-empty string, including one made only of spaces.
     */
    val hasHeaderImageUrl: Boolean
        get() = headerImageUrl.isNotEmpty()

    val hasTitle: Boolean
        get() = title.isNotEmpty()
    companion object {
        val EMPTY: PickupView = PickupView(
                title = "",
                headerImageUrl = "",
                hasNextPage = false,
                books = emptyList(),
                linkedToVolumeTab = false
        )
    }
}
