package jp.co.dorlatia.mechacomic.android.freebooks.ui

import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Coroutine
import unnamed.CoroutineLauncher
import unnamed.DispatchHolder
import unnamed.FreeBooksCollectLambda
import unnamed.FreeBooksUiState
import unnamed.LoadBooksContinuation
import unnamed.ViewModelBase
import unnamed.WebViewController

class FreeBooksViewModel(
    val repository: DispatchHolder,
    val sharedEffects: Coroutine,
    val delegate: WebViewController,
) : ViewModelBase(),
    WebViewController by delegate {

    val stateFlow = MutableStateFlow(FreeBooksUiState.INITIAL)
    val uiState = stateFlow.asStateFlow()
    val sharedState = sharedEffects.state

    var loadJob: Job? = null

    /**
     * Both collectors run until viewModelScope is cancelled.
     */
    init {
        CoroutineLauncher.launch(viewModelScope, null, null, FreeBooksCollectLambda(this, null, 0), 3)
        CoroutineLauncher.launch(viewModelScope, null, null, FreeBooksCollectLambda(this, null, 1), 3)
    }

    /**
     * Same type with no error scrolls to top, a different non-null type reloads, and null on a
     * good state does nothing. With no selection or after a failed load, any call reloads, even
     * with null.
     */
    fun selectType(type: FreeBookType?) {
        stateFlow.value.let { current ->
            val selectedType = current.selectedType

            fun run() {
                // The older load is cancelled so it does not run alongside the new one.
                if (loadJob?.isActive == true) {
                    loadJob?.cancel()
                }
                loadJob = CoroutineLauncher.launch(
                    viewModelScope,
                    null,
                    null,
                    LoadBooksContinuation(this@FreeBooksViewModel, current, type, null),
                    3,
                )
            }

            if (selectedType != null && current.loadError == null) {
                if (selectedType == type) {
                    sharedEffects.sendEffect(AppSharedEffects.FreeBooksScrollToTop)
                } else if (type != null) {
                    run()
                }
            } else {
                run()
            }
        }
    }
}
