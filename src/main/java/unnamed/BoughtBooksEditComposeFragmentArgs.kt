package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField

/**
 * The bought-books edit screen's arguments: the bookshelf's layout and the sort field its list was
 * shown with, which the edit tabs start from.
 */
data class BoughtBooksEditComposeFragmentArgs(
    val isGridMode: Boolean = false,
    val sortField: BooksSortField = BooksSortField.ADDED_FROM_LATEST,
) : NavArgs {
    fun toBundle(): Bundle = bundleOf("isGridMode" to isGridMode, "sortField" to sortField)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BoughtBooksEditComposeFragmentArgs(
            bundle.getBoolean("isGridMode"),
            @Suppress("DEPRECATION") (bundle.getSerializable("sortField") as BooksSortField?) ?: BooksSortField.ADDED_FROM_LATEST,
        )
    }
}
