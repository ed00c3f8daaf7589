/*
 * Holds the Skyflag page state, which starts at DEFAULT, next to the injected request-info source.
 */
package jp.co.dorlatia.mechacomic.android.skyflag.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SkyflagUiState
import unnamed.WebRequestInfoSource

@HiltViewModel
class SkyflagViewModel @Inject constructor(
    val repository: WebRequestInfoSource,
) : ViewModel() {

    val state = MutableStateFlow(SkyflagUiState.DEFAULT)

    /**
     * A read-only view of state; writes go through state itself.
     */
    val stateFlow = state.asStateFlow()
}
