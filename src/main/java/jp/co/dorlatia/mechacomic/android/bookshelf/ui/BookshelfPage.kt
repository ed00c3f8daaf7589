/*
 * Draws one bookshelf page from a BookshelfPageState that the caller builds, and reports every
 * user action back through callbacks instead of changing state itself. BookshelfPage chooses what
 * the body shows and lays a tap-catching layer over it while the tooltip is up. BookshelfContent
 * draws the books as a list or a grid, with the header as the first item, and watches for paging
 * and for scroll-to-top. BookshelfHeader builds the filter and sort menus from the generic
 * Chooser. The extension functions at the end map each filter and sort value to its string
 * resource.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.flow.Flow
import unnamed.BookListRow
import unnamed.BooksLayout
import unnamed.ListError
import unnamed.ListHeader
import unnamed.ListLoading

/** What one page of the bookshelf (bought books or favourites) shows. */
class BookshelfPageState(
    val filter: BooksFilter,
    /** The count of books under each filter (all, unread, free today). */
    val counts: Map<BooksFilter, Int>,
    val sortField: BooksSortField,
    val books: List<Book>,
    val hasNextPage: Boolean,
    val layout: BooksLayout,
    val showTooltip: Boolean,
    val error: Throwable?,
    val loadingState: LoadingState,
)

/**
 * One page of the bookshelf: pull-to-refresh over, in this order of precedence, the load error with
 * its reload, the loading indicator (a first load), the books or the empty state. The books come
 * in a list or a grid under a header: the count of the filter chosen (which opens the filters), the
 * sort order (which opens the others) and, on a page that has one, the layout switch with its
 * tooltip until that has been seen. Reaching the end asks for the next page; the bookshelf tab
 * chosen again scrolls back to the top.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookshelfPage(
    state: BookshelfPageState,
    sortFields: List<BooksSortField>,
    sortLabel: (BooksSortField) -> Int,
    emptyText: String,
    effects: Flow<AppSharedEffects>,
    onFilter: (BooksFilter) -> Unit,
    onSort: (BooksSortField) -> Unit,
    onLayoutChange: (() -> Unit)?,
    onTooltipShown: () -> Unit,
    onRefresh: () -> Unit,
    onNextPage: () -> Unit,
    onEmptyAction: () -> Unit,
    onBook: (Book) -> Unit,
) {
    /**
     * Wrapped as a composable so the list or grid can place it as its first item, and the empty
     * state can show it on its own.
     */
    val header = @Composable { BookshelfHeader(state, sortFields, sortLabel, onFilter, onSort, onLayoutChange) }
    /**
     * The pull spinner follows loadingState.isReloading(); a first load with no books shows
     * ListLoading instead.
     */
    PullToRefreshBox(isRefreshing = state.loadingState.isReloading(), onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        // Branches are tried in order. A state with an error and 20 loaded books shows ListError,
        // not the books.
        when {
            state.error != null -> ListError(onRefresh)
            // Loading while books are already present falls through to the content, so loading
            // another page does not blank the list.
            state.loadingState == LoadingState.LOADING && state.books.isEmpty() -> ListLoading()
            state.books.isNotEmpty() -> BookshelfContent(state, header, effects, onNextPage, onBook)
            // With no books the header stays, so another filter can be chosen.
            else -> Column(modifier = Modifier.fillMaxSize()) {
                header()
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = emptyText)
                    // What the button opens is left to the caller through onEmptyAction.
                    Button(onClick = onEmptyAction) { Text(text = stringResource(R.string.media_home_discover)) }
                }
            }
        }
        // While the tooltip shows, the next tap anywhere closes it.
        if (onLayoutChange != null && state.showTooltip && state.books.isNotEmpty()) {
            // Drawn after the body, so it sits on top and takes the tap; matchParentSize fills the
            // box without changing the box's size. It needs books as well, so the empty state gets
            // no layer.
            Box(modifier = Modifier.matchParentSize().clickable(onClick = onTooltipShown))
        }
    }
}

@Composable
private fun BookshelfContent(
    state: BookshelfPageState,
    header: @Composable () -> Unit,
    effects: Flow<AppSharedEffects>,
    onNextPage: () -> Unit,
    onBook: (Book) -> Unit,
) {
    // A resource integer, so the column count can differ by device configuration.
    val columns = LocalContext.current.resources.getInteger(R.integer.bookshelf_column_count)
    // Both states are remembered whichever layout shows, so each keeps its own scroll position
    // across layout switches while this composable stays in composition.
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    val isGrid = state.layout == BooksLayout.GRID
    // Keyed on isGrid, so a layout switch restarts the collector with the current layout captured
    // in its lambda.
    LaunchedEffect(effects, isGrid) {
        effects.collect { if (it == AppSharedEffects.BookshelfScrollToTop) scrollToTop(isGrid, listState, gridState) }
    }
    // With no next page, the effect below leaves composition and the watch stops.
    if (state.hasNextPage) {
        // The last book shown asks for the next page.
        LaunchedEffect(isGrid, state.books.size) {
            snapshotFlow {
                // Index 0 is the header, so book i sits at index i + 1. With 20 books, the last
                // book is index 20, and the check is true once it is visible.
                val last = if (isGrid) gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index else listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                last != null && last >= state.books.size
            }.collect { if (it) onNextPage() }
        }
    }
    if (isGrid) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            state = gridState,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.fillMaxSize(),
        ) {
            // The header spans the whole row, so books start at index 1 here as in the list.
            item(span = { GridItemSpan(maxLineSpan) }) { header() }
            // Keys by book id keep each item's state and scroll position when pages are appended
            // or reordered; ids must be unique, or the lazy grid throws.
            items(state.books, key = { it.id }) { book ->
                Text(
                    text = book.name,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.fillMaxWidth().clickable { onBook(book) }.padding(8.dp),
                )
            }
        }
    } else {
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            item { header() }
            // Same id keys as the grid, under the same uniqueness rule.
            items(state.books, key = { it.id }) { book ->
                BookListRow(book.name, book.authorsLabel, onClick = { onBook(book) })
            }
        }
    }
}

private suspend fun scrollToTop(isGrid: Boolean, listState: LazyListState, gridState: LazyGridState) {
    // Index 0 is the header, so this scrolls to the very top of the page.
    if (isGrid) gridState.animateScrollToItem(0) else listState.animateScrollToItem(0)
}

@Composable
private fun BookshelfHeader(
    state: BookshelfPageState,
    sortFields: List<BooksSortField>,
    sortLabel: (BooksSortField) -> Int,
    onFilter: (BooksFilter) -> Unit,
    onSort: (BooksSortField) -> Unit,
    onLayoutChange: (() -> Unit)?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ListHeader {
            Box(modifier = Modifier.weight(1f)) {
                // The label takes the chosen filter's count as its format argument, and a filter
                // missing from counts shows 0. Every filter value is offered.
                Chooser(
                    label = stringResource(state.filter.countLabelRes(), state.counts[state.filter] ?: 0),
                    options = BooksFilter.entries,
                    optionLabel = { it.labelRes() },
                    onChoose = onFilter,
                )
            }
            // The caller passes the sort options, so each page offers its own set; the button
            // shows the label of the current sort.
            Chooser(label = stringResource(sortLabel(state.sortField)), options = sortFields, optionLabel = sortLabel, onChoose = onSort)
            // Pages that pass no layout callback get neither the switch nor its tooltip.
            if (onLayoutChange != null) {
                IconButton(onClick = onLayoutChange) {
                    // The switch shows the layout it leads to.
                    Icon(painterResource(if (state.layout == BooksLayout.GRID) R.drawable.ic_list else R.drawable.ic_grid), contentDescription = null)
                }
            }
        }
        // Shown under the header row, aligned to the end, as long as showTooltip stays true.
        if (onLayoutChange != null && state.showTooltip) {
            Text(
                text = stringResource(R.string.bought_books_toggle_tooltip),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.align(Alignment.End).padding(end = 2.dp),
            )
        }
    }
}

/** A button showing [label] that opens, below it, the [options] to choose from. */
@Composable
private fun <T> Chooser(label: String, options: List<T>, optionLabel: (T) -> Int, onChoose: (T) -> Unit) {
    // Held only by remember, so the menu closes again if the chooser leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Column {
        TextButton(onClick = { expanded = !expanded }) { Text(text = label) }
        if (expanded) {
            // The options show inline in the Column and push the layout down. Choosing one closes
            // the menu before the choice is reported.
            options.forEach { option ->
                TextButton(onClick = {
                    expanded = false
                    onChoose(option)
                }) { Text(stringResource(optionLabel(option))) }
            }
        }
    }
}

/**
 * An exhaustive when, so a new filter value does not compile until it has a label.
 */
fun BooksFilter.labelRes() = when (this) {
    BooksFilter.ALL -> R.string.bookshelf_filter_all
    BooksFilter.UNREAD -> R.string.bookshelf_filter_unread
    BooksFilter.DAILY_FREE -> R.string.bookshelf_filter_daily_free
}

/** The label counting the books under the filter. */
fun BooksFilter.countLabelRes() = when (this) {
    // Each of these strings gets the count as its format argument from BookshelfHeader.
    BooksFilter.ALL -> R.string.bookshelf_count
    BooksFilter.UNREAD -> R.string.bookshelf_unread_count
    BooksFilter.DAILY_FREE -> R.string.bookshelf_daily_free_count
}

/**
 * Covers every sort value, even though a page may pass BookshelfPage a shorter sortFields list.
 */
fun BooksSortField.labelRes() = when (this) {
    BooksSortField.ADDED_FROM_LATEST -> R.string.bought_book_sort_latest
    BooksSortField.ADDED_FROM_OLDEST -> R.string.bought_book_sort_oldest
    BooksSortField.UPDATED -> R.string.bookshelf_sort_updated
    BooksSortField.KANA_FROM_FIRST -> R.string.bookshelf_sort_kana_from_first
    BooksSortField.KANA_FROM_LAST -> R.string.bookshelf_sort_kana_from_last
}
