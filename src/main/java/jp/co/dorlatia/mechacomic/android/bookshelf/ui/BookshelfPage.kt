package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BookListRow
import unnamed.ListError
import unnamed.ListHeader
import unnamed.ListLoading

/**
 * One page of the bookshelf (bought books or favourites): the count, the filter and sort buttons
 * that open their dialogs and the edit button above the books.
 */
@Composable
fun BookshelfPage(
    count: Int,
    filter: BooksFilter,
    sortField: BooksSortField,
    books: List<Book>,
    loadingState: LoadingState,
    error: Throwable?,
    emptyText: String,
    onFilter: () -> Unit,
    onSort: () -> Unit,
    onEdit: () -> Unit,
    onRetry: () -> Unit,
    onBook: (Book) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ListHeader {
            Text(text = stringResource(R.string.bookshelf_count, count), modifier = Modifier.weight(1f))
            TextButton(onClick = onFilter) { Text(text = stringResource(filter.labelRes())) }
            TextButton(onClick = onSort) { Text(text = stringResource(sortField.labelRes())) }
            TextButton(onClick = onEdit) { Text(text = stringResource(R.string.bookshelf_edit)) }
        }
        when {
            error != null -> ListError(onRetry)
            loadingState == LoadingState.LOADING -> ListLoading()
            books.isEmpty() && loadingState == LoadingState.LOADED ->
                Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                    Text(text = emptyText)
                }
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(books, key = { it.id }) { book ->
                    BookListRow(book.name, book.authorsLabel, onClick = { onBook(book) })
                }
            }
        }
    }
}

fun BooksFilter.labelRes() = when (this) {
    BooksFilter.ALL -> R.string.bookshelf_filter_all
    BooksFilter.UNREAD -> R.string.bookshelf_filter_unread
    BooksFilter.DAILY_FREE -> R.string.bookshelf_filter_daily_free
}

fun BooksSortField.labelRes() = when (this) {
    BooksSortField.ADDED_FROM_LATEST -> R.string.bought_book_sort_latest
    BooksSortField.ADDED_FROM_OLDEST -> R.string.bought_book_sort_oldest
    BooksSortField.UPDATED -> R.string.bookshelf_sort_updated
    BooksSortField.KANA_FROM_FIRST -> R.string.bookshelf_sort_kana_from_first
    BooksSortField.KANA_FROM_LAST -> R.string.bookshelf_sort_kana_from_last
}
