package jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BookRepository
import unnamed.BoughtBooksUiState
import unnamed.CacheStore
import unnamed.CoroutineBuilders
import unnamed.DispatcherErrorHandler
import unnamed.LoadBooksContinuation
import unnamed.Logger
import unnamed.OrderStore
import unnamed.SettingsStore
import unnamed.StoreBridge
import unnamed.ViewModelBase
import unnamed.WebViewController
import unnamed.viewModelScope

class BoughtBooksViewModel @Inject constructor(
    val bookRepository: BookRepository,
    val dispatcherProvider: DispatcherErrorHandler,
    val webController: WebViewController,
    val settingsStore: SettingsStore,
    val orderStore: OrderStore,
    val cacheStore: CacheStore,
    val logger: Logger
) : ViewModelBase(), WebViewController by webController {

    /**
     * Starts at INITIAL until a load publishes a new state. booksState wraps this same flow.
     */
    val books = MutableStateFlow<BoughtBooksUiState>(BoughtBooksUiState.INITIAL)
    val booksState: StoreBridge<BoughtBooksUiState> = StoreBridge(books)

    fun loadBoughtBooks() {
        // Each call starts a separate coroutine in viewModelScope.
        CoroutineBuilders.launch(viewModelScope, null, null, LoadBooksContinuation(this, null, 0), 3)
    }
}
