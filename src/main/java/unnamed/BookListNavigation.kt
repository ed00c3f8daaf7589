package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.mangaapp.R

// Where the book lists go: a book's screen, and the bookshelf's edit screens (which start from
// the sort order the list was shown with).

/** With the global action to the book screen, as the top tabs' lists open a book. */
fun openBook(fragment: Fragment, book: Book) {
    fragment.findNavController().navigate(ActionTopToBook(book))
}

fun openBoughtBooksEdit(fragment: Fragment, sortField: BooksSortField, layout: BooksLayout) {
    fragment.findNavController().navigate(R.id.action_global_boughtBooksEdit,
        BoughtBooksEditComposeFragmentArgs(isGridMode = layout == BooksLayout.GRID, sortField = sortField).toBundle())
}

fun openFavoriteEdit(fragment: Fragment, sortField: BooksSortField) {
    fragment.findNavController().navigate(R.id.action_global_favoriteEdit, androidx.core.os.bundleOf("sortField" to sortField))
}
