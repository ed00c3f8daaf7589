/*
 * Shows the favourites shelf through the same BookshelfPage composable as the bought shelf, built
 * from FavoriteViewModel's state flow. Unlike that shelf, the layout is fixed to a list and the
 * layout switch is passed as null with a no-op tooltip callback. All sort orders are offered, each
 * with the favourites' own label. Each resume reloads the favourites and sends the screen log. The
 * chosen sort order is written to the parent fragment's BookshelfViewModel as pendingSortField.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui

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
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BooksLayout
import unnamed.openBook

@AndroidEntryPoint
class FavoriteComposeFragment : Hilt_FavoriteComposeFragment() {

    private val favoriteViewModel: FavoriteViewModel by viewModels()
    /**
     * Owned by the parent fragment and shared with the other shelves. requireParentFragment throws
     * if this fragment is not nested.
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
    ): View = content { FavoriteScreen() }

    override fun onResume() {
        super.onResume()
        // Cancels any load still running before it starts a new one, so an older request cannot
        // overwrite the state. Every page shown so far is fetched again.
        favoriteViewModel.loadFavorites()
        // Uses the same event name as the bought shelf; only shelf_type tells the two apart.
        favoriteViewModel.sendScreenLog()
    }

    @Composable
    private fun FavoriteScreen() {
        val state by favoriteViewModel.favoritesState.collectAsStateWithLifecycle()
        // The sort order goes to the bookshelf, whose edit action reads it.
        LaunchedEffect(state.currentSortField) { bookshelfViewModel.pendingSortField = state.currentSortField }
        val view = state.favoriteBooksView
        // The counts come from the first fetched page and hasNextPage from the last, so next page
        // is offered only when the final page reports more.
        BookshelfPage(
            state = BookshelfPageState(
                filter = state.currentFilter,
                counts = mapOf(BooksFilter.ALL to view.allCount, BooksFilter.UNREAD to view.unreadBookCount,
                    BooksFilter.DAILY_FREE to view.dailyFreeBookCount),
                sortField = state.currentSortField,
                books = view.books,
                hasNextPage = view.hasNextPage,
                layout = BooksLayout.LIST,
                showTooltip = false,
                error = state.error,
                loadingState = state.loadingState,
            ),
            sortFields = BooksSortField.entries,
            sortLabel = { it.favoriteLabelRes() },
            emptyText = stringResource(R.string.bookshelf_favorite_empty),
            effects = appSharedViewModel.effectFlow,
            onFilter = favoriteViewModel::updateFilter,
            onSort = favoriteViewModel::updateSortField,
            onLayoutChange = null,
            onTooltipShown = {},
            onRefresh = favoriteViewModel::loadFavorites,
            onNextPage = favoriteViewModel::loadNextPage,
            onEmptyAction = { appSharedViewModel.emitEffect(AppSharedEffects.NavigateToHome) },
            onBook = { openBook(this, it) },
        )
    }
}

/** The favourites' wording of each sort order. */
private fun BooksSortField.favoriteLabelRes() = when (this) {
    // The when has no else, so adding a BooksSortField entry fails to compile until it gets a
    // label here. Every entry needs one because sortFields offers BooksSortField.entries.
    BooksSortField.ADDED_FROM_LATEST -> R.string.favorite_sort_latest
    BooksSortField.ADDED_FROM_OLDEST -> R.string.favorite_sort_oldest
    BooksSortField.UPDATED -> R.string.favorite_sort_updated
    // The kana orders reuse the bookshelf's labels rather than favourite-specific ones.
    BooksSortField.KANA_FROM_FIRST -> R.string.bookshelf_sort_kana_from_first
    BooksSortField.KANA_FROM_LAST -> R.string.bookshelf_sort_kana_from_last
}
