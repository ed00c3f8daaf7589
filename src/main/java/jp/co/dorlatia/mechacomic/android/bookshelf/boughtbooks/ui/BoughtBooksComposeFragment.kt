package jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfPage
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.dialog.BookshelfFilterChangeDialogFragment
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.dialog.BookshelfFilterChangeDialogFragmentArgs
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.dialog.BookshelfSortChangeDialogFragment
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.dialog.BookshelfSortChangeDialogFragmentArgs
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.dialog.bookshelfSortField
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.openBoughtBooksEdit
import unnamed.openBook

@AndroidEntryPoint
class BoughtBooksComposeFragment : Hilt_BoughtBooksComposeFragment() {

    /**
     * Scoped to this fragment, so it is recreated when the fragment is destroyed for good.
     */
    private val boughtBooksViewModel: BoughtBooksViewModel by viewModels()
    /**
     * Shared with every fragment under the same parent. requireParentFragment throws if this
     * fragment is not nested.
     */
    private val bookshelfViewModel: BookshelfViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * One instance per activity, shared by all of its fragments.
     */
    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Result sent by the sort / filter change dialogs, which are shown in the parent's
        // fragment manager: the list reloads with the filter or sort order chosen.
        setFragmentResultListener(REQUEST_KEY) { _, result ->
            result.getString("filter")?.let { boughtBooksViewModel.setFilter(BooksFilter.valueOf(it)) }
            result.getString("sort")?.let { boughtBooksViewModel.setSortField(bookshelfSortField(it)) }
        }
        return content { BoughtBooksScreen() }
    }

    override fun onResume() {
        super.onResume()
        boughtBooksViewModel.loadBoughtBooks()
    }

    @Composable
    private fun BoughtBooksScreen() {
        val state by boughtBooksViewModel.booksState.collectAsStateWithLifecycle()
        BookshelfPage(
            count = state.boughtBooksView.allCount,
            filter = state.currentFilter,
            sortField = state.currentSortField,
            // Hidden entries and entries without a book are not shown.
            books = state.boughtBooksView.boughtBooks.filter { it.isValid() }.mapNotNull { it.book },
            loadingState = state.loadingState,
            error = state.error,
            emptyText = stringResource(R.string.bookshelf_bought_empty),
            onFilter = {
                BookshelfFilterChangeDialogFragment().apply {
                    arguments = BookshelfFilterChangeDialogFragmentArgs(REQUEST_KEY).toBundle()
                }.show(parentFragmentManager, null)
            },
            onSort = {
                BookshelfSortChangeDialogFragment().apply {
                    arguments = BookshelfSortChangeDialogFragmentArgs(REQUEST_KEY).toBundle()
                }.show(parentFragmentManager, null)
            },
            onEdit = { openBoughtBooksEdit(this, state.currentSortField) },
            onRetry = { boughtBooksViewModel.loadBoughtBooks() },
            onBook = { openBook(this, it) },
        )
    }

    companion object {
        const val REQUEST_KEY = "BOOKSHELF_REQUEST_KEY_BOUGHT_BOOKS"
    }
}
