/*
 * Keeps the free-books state and starts a load when a type is chosen, keeping the latest load in
 * loadJob. Picking the already selected type asks the shared effects to scroll to top instead.
 */
package jp.co.dorlatia.mechacomic.android.freebooks.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CompositeRepository
import unnamed.ErrorContext
import unnamed.FreeBooksUiState
import unnamed.loadBooks

@HiltViewModel
class FreeBooksViewModel @Inject constructor(
    val repository: CompositeRepository,
    val sharedEffects: ErrorContext,
    val delegate: AppLogger,
) : ViewModel(),
    AppLogger by delegate {

    val stateFlow = MutableStateFlow(FreeBooksUiState.INITIAL)
    val uiState = stateFlow.asStateFlow()
    val sharedState = sharedEffects.eventStore

    var loadJob: Job? = null

    fun selectType(type: FreeBookType?) {
        stateFlow.value.let { current ->
            val selectedType = current.selectedType

            // Cancels a running load first, so a superseded selection's load is stopped.
            fun run() {
                if (loadJob?.isActive == true) {
                    loadJob?.cancel()
                }
                loadJob = viewModelScope.launch {
                    // loadBooks gets the state as it was when selectType was called, not when the
                    // coroutine runs.
                    loadBooks(current, type)
                }
            }

            // With a selected type and no error: the same type scrolls to top, another type loads
            // and null does nothing. With no selection or a failed load, every call loads, even
            // with the same type.
            if (selectedType != null && current.loadError == null) {
                if (selectedType == type) {
                    sharedEffects.send(AppSharedEffects.FreeBooksScrollToTop)
                } else if (type != null) {
                    run()
                }
            } else {
                run()
            }
        }
    }
}
