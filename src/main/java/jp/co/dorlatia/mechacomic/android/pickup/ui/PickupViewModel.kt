package jp.co.dorlatia.mechacomic.android.pickup.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.NavigateToBook
import unnamed.PickupDataSource
import unnamed.PickupEvent
import unnamed.PickupUiState

@HiltViewModel
class PickupViewModel @Inject constructor(
    private val webViewController: AppLogger,
    private val pickupDataSource: PickupDataSource
) : ViewModel(), AppLogger by webViewController {

    private val state = MutableStateFlow(PickupUiState.EMPTY)
    val uiState = state.asStateFlow()

    private val events = MutableSharedFlow<PickupEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * Each call launches its own coroutine and calls are not merged, so overlapping loads may
     * finish in any order and the last update wins. Every page shown so far is fetched again and
     * joined into one list.
     */
    fun load(userId: Int) {
        viewModelScope.launch {
            try {
                // Only the loading state changes here; data from an earlier load stays in state
                // while loading.
                state.update {
                    PickupUiState(it.pickupView, it.currentPageCount, it.error, it.loadingState.nextLoadingState())
                }
                val pages = (1..state.value.currentPageCount).map { pickupDataSource.loadData(userId, it) }
                val data = pages.last().let { last -> last.copy(books = pages.flatMap { it.books }) }
                // The data and LOADED are set in one atomic update, so collectors never see new
                // data under an old loading state.
                state.update { PickupUiState(data, it.currentPageCount, null, LoadingState.LOADED) }
            } catch (e: Exception) {
                Timber.e(e)
                // Any exception sets the error but keeps earlier data in place.
                state.update { PickupUiState(it.pickupView, it.currentPageCount, e, LoadingState.LOADED) }
            }
        }
    }

    /**
     * A book of the pickup tapped: the tap is logged, and the book opens, on its volume tab when
     * the pickup is linked to it.
     */
    fun onBookTap(book: Book, pickupId: Int) {
        val linkedToVolumeTab = state.value.pickupView.linkedToVolumeTab
        sendEvent("pickup_tap_book", mapOf("linked_to_volume_tab" to linkedToVolumeTab, "pickup_id" to pickupId, "book_id" to book.id))
        viewModelScope.launch { events.emit(NavigateToBook(book, linkedToVolumeTab)) }
    }

    /** Shows one more page when the last one said there is a next. */
    fun loadNextPage(pickupId: Int) {
        val current = state.value
        if (current.pickupView.hasNextPage && !current.loadingState.isInProgress()) {
            state.value = PickupUiState(current.pickupView, current.currentPageCount + 1, current.error, current.loadingState)
            load(pickupId)
        }
    }

}
