package jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui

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
import unnamed.openFavoriteEdit
import unnamed.openBook

@AndroidEntryPoint
class FavoriteComposeFragment : Hilt_FavoriteComposeFragment() {

    /**
     * Scoped to this fragment, separate from the bookshelf model below.
     */
    private val favoriteViewModel: FavoriteViewModel by viewModels()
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
            result.getString("filter")?.let { favoriteViewModel.setFilter(BooksFilter.valueOf(it)) }
            result.getString("sort")?.let { favoriteViewModel.setSortField(bookshelfSortField(it)) }
        }
        return content { FavoriteScreen() }
    }

    override fun onResume() {
        super.onResume()
        favoriteViewModel.loadFavorites()
    }

    @Composable
    private fun FavoriteScreen() {
        val state by favoriteViewModel.favoritesState.collectAsStateWithLifecycle()
        BookshelfPage(
            count = state.favoriteBooksView.allCount,
            filter = state.currentFilter,
            sortField = state.currentSortField,
            books = state.favoriteBooksView.books,
            loadingState = state.loadingState,
            error = state.error,
            emptyText = stringResource(R.string.bookshelf_favorite_empty),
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
            onEdit = { openFavoriteEdit(this, state.currentSortField) },
            onRetry = { favoriteViewModel.loadFavorites() },
            onBook = { openBook(this, it) },
        )
    }

    companion object {
        const val REQUEST_KEY = "BOOKSHELF_REQUEST_KEY_FAVORITE"
    }
}
