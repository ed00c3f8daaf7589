package jp.co.dorlatia.mechacomic.android.promoted.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BulkOrderState
import unnamed.ErrorReporter2
import unnamed.UiState
import unnamed.WebViewController

@HiltViewModel
class PromotedViewModel @Inject constructor(
    private val repository: BulkOrderState,
    private val scope: ErrorReporter2,
    private val delegate: WebViewController,
) : ViewModel(), WebViewController by delegate {

    /**
     * Starts from UiState.INITIAL; load and reload replace only the changed field through copy.
     */
    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.INITIAL)
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()
    /**
     * This is a rendezvous channel. Each event reaches a single collector, and a send waits until
     * something is collecting.
     */
    private val eventChannel: Channel<Any> = Channel()
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    fun load() {
        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADING)
        viewModelScope.launch {
            uiState.value = uiState.value.copy(items = repository.getPromotedBooks())
        }
    }

    fun reload() {
        // This does the same fetch as load; only the loading state set beforehand differs.
        uiState.value = uiState.value.copy(loadingState = LoadingState.RELOADING)
        viewModelScope.launch {
            uiState.value = uiState.value.copy(items = repository.getPromotedBooks())
        }
    }
}
