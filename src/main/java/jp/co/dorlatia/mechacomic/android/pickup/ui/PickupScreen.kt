/*
 * Turns a StateFlow of PickupUiState into one of three bodies under the back bar: an error view
 * with retry, a loader, or the book list. Taps and back go straight out through the callbacks.
 * Paging is driven from the list itself: composing the last row fires onEnd, and a larger book
 * count arms it again.
 */
package jp.co.dorlatia.mechacomic.android.pickup.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.StateFlow
import unnamed.BackTopBar
import unnamed.BookListRow
import unnamed.ListError
import unnamed.ListLoading
import unnamed.PickupComposeFragmentArgs
import unnamed.PickupUiState

/**
 * A pickup: its title and back bar over its books. Reaching the last book asks for the next page.
 */
@Composable
fun PickupScreen(
    uiState: StateFlow<PickupUiState>,
    args: PickupComposeFragmentArgs,
    onRetry: () -> Unit,
    onEnd: () -> Unit,
    onBook: (Book) -> Unit,
    onBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // appear on return.
    val state by uiState.collectAsStateWithLifecycle()
    val view = state.pickupView
    Column(modifier = Modifier.fillMaxSize()) {
        BackTopBar(title = view.title, onBack = onBack)
        when {
            // The error view replaces only an empty list; with books already shown, an error falls
            // through to the loading check or the list.
            state.error != null && view.books.isEmpty() -> ListError(onRetry)
            state.loadingState == LoadingState.LOADING || state.loadingState.isInitialized() -> ListLoading()
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Book ids are the item keys, so they must be unique within the list.
                itemsIndexed(view.books, key = { _, book -> book.id }) { index, book ->
                    BookListRow(book.name, book.authorsLabel, onClick = { onBook(book) })
                    if (index == view.books.lastIndex) {
                        // The effect is keyed on the book count. With 20 books, row 19 calls onEnd
                        // once; after a page brings the count to 40, row 39 calls it again. The
                        // effect also restarts if the last row scrolls out and back in.
                        LaunchedEffect(args.pickupId, view.books.size) { onEnd() }
                    }
                }
            }
        }
    }
}
