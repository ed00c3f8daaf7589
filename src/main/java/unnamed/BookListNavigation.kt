package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.mangaapp.R

// Where the book lists go: a book's screen, and the bookshelf's edit screens (which start from
// the sort order the list was shown with).

/** Through the book's deep link, so the book screen opens once the graph has it. */
fun openBook(fragment: Fragment, book: Book) {
    AppNavigator(fragment.requireActivity()).navigate(Uri.parse("mechacomic://book/${book.id}"))
}

fun openBoughtBooksEdit(fragment: Fragment, sortField: BooksSortField) {
    fragment.findNavController().navigate(R.id.action_global_boughtBooksEdit,
        BoughtBooksEditComposeFragmentArgs(sortField = sortField).toBundle())
}

fun openFavoriteEdit(fragment: Fragment, sortField: BooksSortField) {
    fragment.findNavController().navigate(R.id.action_global_favoriteEdit, androidx.core.os.bundleOf("sortField" to sortField))
}
