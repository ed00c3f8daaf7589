package jp.co.dorlatia.mechacomic.android.pickup.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.PickupDataSource
import unnamed.PickupUiState

@HiltViewModel
class PickupViewModel @Inject constructor(
    private val pickupDataSource: PickupDataSource
) : ViewModel() {

    private val state = MutableStateFlow(PickupUiState.EMPTY)
    val uiState = state.asStateFlow()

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

    /** Shows one more page when the last one said there is a next. */
    fun loadNextPage(pickupId: Int) {
        val current = state.value
        if (current.pickupView.hasNextPage && !current.loadingState.isInProgress()) {
            state.value = PickupUiState(current.pickupView, current.currentPageCount + 1, current.error, current.loadingState)
            load(pickupId)
        }
    }

}
