package jp.co.dorlatia.mechacomic.android.skyflag.ui

import unnamed.MutableStateFlow
import unnamed.ScopedViewModel
import unnamed.ServiceHolder
import unnamed.SkyflagUiState
import unnamed.StateObservable

class SkyflagViewModel(
    val repository: ServiceHolder,
) : ScopedViewModel() {

    /**
     * The flow starts at DEFAULT, and stateFlow wraps this same flow for observers.
     */
    val state = MutableStateFlow(SkyflagUiState.DEFAULT)

    val stateFlow = StateObservable(state)
}
