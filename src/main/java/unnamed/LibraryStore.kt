package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * The bookshelf's library: the first page of all bought books in the sort order last asked for.
 * [observe] gives null until the first load.
 */
class LibraryStore(private val repository: BookshelfRepository) {
    private val library = MutableStateFlow<BoughtBooksView?>(null)

    fun observe(): StateFlow<BoughtBooksView?> = library.asStateFlow()

    /** A failed load keeps the library as it was. */
    suspend fun refresh(sortField: BooksSortField) {
        suspendRunCatching { repository.getBoughtBooks(BooksFilter.ALL, sortField, 1) }
            .onSuccess { library.value = it.data }
            .onFailure { Timber.e(it) }
    }
}
