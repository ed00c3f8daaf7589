/*
 * Shows the bought-books shelf through the shared BookshelfPage composable. It builds a
 * BookshelfPageState from BoughtBooksViewModel's state flow and wires the page's callbacks back to
 * that view model. Each resume reloads and logs the page, and the results arrive through the
 * collected flow and recompose it. The chosen layout and sort order are copied into the parent
 * fragment's BookshelfViewModel. The empty-page action goes out as an effect through the
 * activity-scoped AppSharedViewModel.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfPage
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfPageState
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.labelRes
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.openBook

@AndroidEntryPoint
class BoughtBooksComposeFragment : Hilt_BoughtBooksComposeFragment() {

    private val boughtBooksViewModel: BoughtBooksViewModel by viewModels()
    /**
     * Owned by the parent fragment, so this page and its sibling shelves share one instance.
     * requireParentFragment throws when this fragment has no parent.
     */
    private val bookshelfViewModel: BookshelfViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content { BoughtBooksScreen() }

    override fun onResume() {
        super.onResume()
        // Every return to the page loads it again and logs it.
        boughtBooksViewModel.loadBoughtBooks()
        // AppLogger is delegated to the injected logger, so this call goes straight to it. It is
        // sent on every resume.
        boughtBooksViewModel.sendEvent("bookshelf", mapOf("shelf_type" to "bought"))
    }

    @Composable
    private fun BoughtBooksScreen() {
        // Collected only while the fragment is at least started. Because the flow keeps its latest
        // state, the page picks up whatever was emitted in the background when it returns.
        val state by boughtBooksViewModel.booksState.collectAsStateWithLifecycle()
        // The layout and the sort order go to the bookshelf, whose edit action reads them.
        LaunchedEffect(state.currentBooksLayout) { bookshelfViewModel.booksLayout = state.currentBooksLayout }
        // A keyed effect runs on first composition and again only when its key changes, not on
        // every recomposition.
        LaunchedEffect(state.currentSortField) { bookshelfViewModel.sortField = state.currentSortField }
        val view = state.boughtBooksView
        // Refresh refetches every page shown so far. A filter or sort change resets to page 1 and
        // reloads. Next page adds one page, but only while the last response reported a next page
        // and no load is running. For example, after three pages a sort change leaves one page and
        // makes one request.
        BookshelfPage(
            state = BookshelfPageState(
                filter = state.currentFilter,
                counts = mapOf(BooksFilter.ALL to view.allCount, BooksFilter.UNREAD to view.unreadBookCount,
                    BooksFilter.DAILY_FREE to view.dailyFreeBookCount),
                sortField = state.currentSortField,
                // Hidden entries and entries without a book are not shown.
                books = view.boughtBooks.filter { it.isValid() }.mapNotNull { it.book },
                hasNextPage = view.hasNextPage,
                layout = state.currentBooksLayout,
                showTooltip = state.showToggleTooltip,
                error = state.error,
                loadingState = state.loadingState,
            ),
            sortFields = listOf(BooksSortField.ADDED_FROM_LATEST, BooksSortField.ADDED_FROM_OLDEST, BooksSortField.UPDATED),
            sortLabel = { it.labelRes() },
            emptyText = stringResource(R.string.bookshelf_bought_empty),
            effects = appSharedViewModel.effectFlow,
            onFilter = boughtBooksViewModel::updateFilter,
            onSort = boughtBooksViewModel::updateSortField,
            onLayoutChange = boughtBooksViewModel::onClickLayoutChange,
            onTooltipShown = boughtBooksViewModel::shownToggleTooltip,
            onRefresh = boughtBooksViewModel::loadBoughtBooks,
            onNextPage = boughtBooksViewModel::loadNextPage,
            // With nothing bought, the button leads to the home tab to find books.
            onEmptyAction = { appSharedViewModel.emitEffect(AppSharedEffects.NavigateToHome) },
            onBook = { openBook(this, it) },
        )
    }
}
