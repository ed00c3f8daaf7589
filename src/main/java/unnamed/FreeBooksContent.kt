/*
 * Draws the free-books screen from two levels of view model. FreeBooksContent reads the fragment's
 * view model: the kind chosen in the top tab row, a load error, or that kind's pages. Picking a
 * page tab only changes saved local state. FreeBooksPage gets a separate view model for each kind
 * and tab, keyed by both, which owns the sort field, the book list, paging and reload.
 * FreeBooksPage also listens for scroll-to-top effects and app-wide refresh requests.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.Tab as FreeTab
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksComposeFragment
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * The free books: a bar with my page and the three kinds (free serials, free and discounted books,
 * free volumes), the chosen kind's pages (one tab each), and the chosen page's books in the sort
 * order picked.
 */
@Composable
fun FreeBooksContent(fragment: FreeBooksComposeFragment) {
    val viewModel = fragment.viewModel
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // A null selection falls back to SERIAL, so the tab row always has a valid selected index.
    val type = state.selectedType ?: FreeBookType.SERIAL
    // Keyed on type, so switching kinds resets the page tab to 0, while rotation or a restored
    // process keeps the saved index.
    var selectedPage by rememberSaveable(type) { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        // The bar: my page, and the kinds to switch between.
        MyPageTopBar(onMyPage = fragment.navigator::toMyPage, title = {
            PrimaryTabRow(selectedTabIndex = type.ordinal) {
                FreeBookType.entries.forEach { entry ->
                    // Choosing the kind shown again scrolls its list back to the top.
                    Tab(selected = entry == type, onClick = { viewModel.selectType(entry) }, text = { Text(stringResource(entry.label)) })
                }
            }
        })
        val pages = state.freeBooksView.pages
        when {
            // A load error takes precedence over any pages held. Retry passes null to selectType;
            // the fallback above then shows SERIAL in the tab row.
            state.loadError != null -> ListError { viewModel.selectType(null) }
            // An empty page list with no error reads as still loading, so a kind that comes back
            // with no pages keeps showing the spinner.
            pages.isEmpty() -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> {
                // The saved index can outlast a shorter page list; clamping keeps pages[index] in
                // range. For example, index 4 with 3 pages shows page 2. pages is non-empty in
                // this branch, so lastIndex is at least 0.
                val index = selectedPage.coerceAtMost(pages.lastIndex)
                PrimaryScrollableTabRow(selectedTabIndex = index) {
                    pages.forEachIndexed { i, page ->
                        Tab(selected = i == index, onClick = { selectedPage = i }, text = { Text(page.tab.name) })
                    }
                }
                // The refresh-date line is left out when its text is empty.
                if (state.freeBooksView.refreshDate.isNotEmpty()) {
                    Text(
                        state.freeBooksView.refreshDate,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    )
                }
                // Only the chosen page is composed; other pages' view models stay in the
                // fragment's store, keyed as in FreeBooksPage.
                FreeBooksPage(fragment, type, pages[index].tab)
            }
        }
    }
}

/**
 * The when is exhaustive over the enum, so a new FreeBookType won't compile until it is given a
 * label.
 */
private val FreeBookType.label: Int
    get() = when (this) {
        FreeBookType.SERIAL -> R.string.free_books_serial
        FreeBookType.DISCOUNT -> R.string.free_books_discount
        FreeBookType.VOLUME -> R.string.free_books_volume
    }

private val FreeBooksSortField.label: Int
    get() = when (this) {
        FreeBooksSortField.POPULAR -> R.string.free_books_sort_popular
        FreeBooksSortField.NEW -> R.string.sort_latest
    }

@Composable
private fun FreeBooksPage(fragment: FreeBooksComposeFragment, type: FreeBookType, tab: FreeTab) {
    // The key joins the kind's name and the tab's uniqueId, so each page keeps its own view model
    // (sort field and loaded books) while the user switches tabs. The creation callback hands type
    // and tab to the assisted Factory only when no view model exists yet for that key.
    val viewModel: FreeBooksPageViewModel = viewModel(
        viewModelStoreOwner = fragment,
        key = "free_books_${type.name}_${tab.uniqueId}",
        factory = fragment.pageFactory,
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<FreeBooksPageViewModel.Factory> { it.create(type, tab) },
    )
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Both effects are keyed on the view model, so they restart when the kind or page changes.
    // They stop when the page leaves composition, so only the page shown reacts.
    LaunchedEffect(viewModel) {
        // Every effect other than FreeBooksScrollToTop is ignored here.
        viewModel.effects.collect { if (it == AppSharedEffects.FreeBooksScrollToTop) listState.animateScrollToItem(0) }
    }
    LaunchedEffect(viewModel) {
        // An app-wide refresh (after a purchase or a login) loads the page again.
        fragment.sharedViewModel.refreshRequests.collect { viewModel.reload() }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One chip per sort field, in enum order; the chip matching state.sortField shows as
        // selected, and a tap hands its field to setSortField.
        FreeBooksSortField.entries.forEach { field ->
            FilterChip(
                selected = state.sortField == field,
                onClick = { viewModel.setSortField(field) },
                label = { Text(stringResource(field.label)) },
            )
        }
    }
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        // The error row sits above any books already loaded rather than replacing them, and its
        // retry reloads this page only.
        if (state.error != null) {
            item { ListError { viewModel.reload() } }
        }
        // Book ids must be unique across all loaded pages, since LazyColumn rejects duplicate
        // keys.
        items(state.books, key = { it.id }) { book ->
            TopTabBookRow(book, null) { fragment.navigator.navigate(ActionTopToBook(book)) }
        }
        // The trailing item is composed only when it scrolls into view, and its effect is keyed on
        // state.page. It therefore asks once per page number: when page 2 arrives while the item
        // is visible, the effect restarts and asks for the next one.
        if (state.hasNextPage) {
            // Reaching the end of the list asks for the next page.
            item { LaunchedEffect(state.page) { viewModel.loadNextPage() } }
        }
    }
}
