package unnamed

import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Toggles between grid and list layout, publishes the stored layout and logs the tap.
 */
internal suspend fun BoughtBooksViewModel.switchLayout() {
    (switchLayoutUseCase.repository.preferences as LayoutPreferences).toggleGrid()
    // The layout is read back from the store after toggling, so the published layout is the stored
    // value rather than a locally flipped one.
    val flow = (gridLayoutUseCase.preferences as LayoutPreferences).store.data()
    val isGrid = MappedFlow(flow, 28).first() as Boolean
    val layout = if (isGrid) BooksLayout.GRID else BooksLayout.LIST
    booksState.value = booksState.value.copy(booksLayout = layout)
    val event = TapLogs.create(24, LayoutParamsBuilder(24, layout), "bookshelf_tap_switching_layout")
    appLog.setListener(event)
}

/**
 * Refreshes the books and then clears the refreshing flag.
 */
internal suspend fun BoughtBooksViewModel.finishRefresh() {
    refreshBooksUseCase.refresh()
    // The flag is cleared only after refresh returns; if refresh throws, it stays set.
    booksState.update { it.copy(isRefreshing = false) }
}
