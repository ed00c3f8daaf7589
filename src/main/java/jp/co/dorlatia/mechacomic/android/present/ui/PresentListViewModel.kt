package jp.co.dorlatia.mechacomic.android.present.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.Gift
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.GiftRepository
import unnamed.PresentListEvent
import unnamed.PresentListRepository
import unnamed.PresentListUiState

@HiltViewModel
class PresentListViewModel @Inject constructor(
    private val repository: PresentListRepository,
    private val giftRepository: GiftRepository,
) : ViewModel() {

    private val state = MutableStateFlow<PresentListUiState>(PresentListUiState.Initial)
    val uiState = state.asStateFlow()

    private val events = MutableSharedFlow<PresentListEvent>()
    val eventFlow = events.asSharedFlow()

    fun startLoading() {
        val currentState = uiState.value
        // Blocks a second fetch only while a Loaded state is loading; from Initial, every call
        // starts a new fetch.
        if (currentState is PresentListUiState.Loaded && currentState.isLoading) return

        state.update { current ->
            if (current is PresentListUiState.Loaded) {
                current.copy(isLoading = true)
            } else {
                current
            }
        }

        // Continue from the offset of the already loaded list
        val latestState = uiState.value
        // Initial starts at 0; a Loaded state resumes from its stored offset, so an offset of 20
        // fetches from 20.
        val offset = if (latestState is PresentListUiState.Loaded) latestState.offset else 0
        viewModelScope.launch {
            // The result replaces the whole state rather than merging into it; a failure shows
            // the error and its retry.
            state.value = load(offset)
        }
    }

    /** The coupon pager: loads page [page] (from 1) of the coupons, with the gifts. */
    fun updateCouponPage(page: Int) {
        state.update { current -> if (current is PresentListUiState.Loaded) current.copy(isLoading = true) else current }
        viewModelScope.launch { state.value = load(page - 1) }
    }

    /** Loads the shown page again (the first after a failure): on each resume, and as the retry. */
    fun fetchPresentList() = updateCouponPage((uiState.value as? PresentListUiState.Loaded)?.offset ?: 1)

    /** Receives a gift (POST gift_receive), then loads the list again; a refusal is logged. */
    fun receive(gift: Gift) {
        viewModelScope.launch {
            runCatching { giftRepository.receive(gift) }.onFailure { Timber.e(it) }
            fetchPresentList()
        }
    }

    /** Receives every gift of the list that can be received, then loads the list again. */
    fun receiveAll() {
        val gifts = (uiState.value as? PresentListUiState.Loaded)?.presentListView?.receivableGifts.orEmpty()
        viewModelScope.launch {
            gifts.forEach { gift -> runCatching { giftRepository.receive(gift) }.onFailure { Timber.e(it) } }
            fetchPresentList()
        }
    }

    private suspend fun load(offset: Int): PresentListUiState =
        runCatching { repository.getData(offset) }.getOrElse { e ->
            Timber.e(e)
            PresentListUiState.Error(e)
        }
}
