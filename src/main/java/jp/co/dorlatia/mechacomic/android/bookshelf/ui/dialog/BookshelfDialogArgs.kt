package jp.co.dorlatia.mechacomic.android.bookshelf.ui.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField

// The arguments of the filter and sort dialogs: the fragment-result key the dialog answers
// under, which also tells bought books from favourites.

data class BookshelfFilterChangeDialogFragmentArgs(val requestKey: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("requestKey" to requestKey)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BookshelfFilterChangeDialogFragmentArgs(
            requireNotNull(bundle.getString("requestKey")) { "Required argument \"requestKey\" is missing" })
    }
}

data class BookshelfSortChangeDialogFragmentArgs(val requestKey: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("requestKey" to requestKey)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BookshelfSortChangeDialogFragmentArgs(
            requireNotNull(bundle.getString("requestKey")) { "Required argument \"requestKey\" is missing" })
    }
}

/** The sort field a sort dialog's "sort" result names. */
fun bookshelfSortField(sort: String): BooksSortField = when (sort) {
    "LATEST" -> BooksSortField.ADDED_FROM_LATEST
    "OLDEST" -> BooksSortField.ADDED_FROM_OLDEST
    "UPDATED" -> BooksSortField.UPDATED
    "KANA_FROM_FIRST" -> BooksSortField.KANA_FROM_FIRST
    else -> BooksSortField.KANA_FROM_LAST
}
