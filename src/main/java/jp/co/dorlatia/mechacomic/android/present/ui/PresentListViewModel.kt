package jp.co.dorlatia.mechacomic.android.present.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.PresentListEvent
import unnamed.PresentListRepository
import unnamed.PresentListUiState

@HiltViewModel
class PresentListViewModel @Inject constructor(
    private val repository: PresentListRepository,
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
            // The result replaces the whole state rather than merging into it.
            state.value = repository.getData(offset)
        }
    }
}
