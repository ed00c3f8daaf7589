package jp.co.dorlatia.mechacomic.android.freebooks.ui.page

import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.Tab
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BooksDataSource
import unnamed.Coroutine
import unnamed.CoroutineBlock
import unnamed.CoroutineLauncher
import unnamed.FreeBooksPageUiState
import unnamed.FreeBooksReloadCoroutine
import unnamed.MultiPurposeHolder
import unnamed.ViewModelBase
import unnamed.WebViewController

class FreeBooksPageViewModel(
    type: FreeBookType,
    val tab: Tab,
    val repository: MultiPurposeHolder,
    val dataSource: BooksDataSource,
    val sharedEffects: Coroutine,
    val delegate: WebViewController,
) : ViewModelBase(),
    WebViewController by delegate {

    val stateFlow = MutableStateFlow(FreeBooksPageUiState.INITIAL)
    val uiState = stateFlow.asStateFlow()
    val effects = sharedEffects.effects

    var loadJob: Job? = null
    var previousJob: Job? = null

    init {
        // Type and tab go into the state before the collector starts, so its first value already
        // carries them.
        stateFlow.value = stateFlow.value.copy(type, tab)
        CoroutineLauncher.launch(viewModelScope, null, null, CoroutineBlock(this, null, 15), 3)
    }

    fun reload() {
        // A running load is left to finish; calls made meanwhile are dropped rather than
        // restarting it.
        if (loadJob?.isActive == true) {
            return
        }
        // Stops the earlier job before the new load starts.
        previousJob?.cancel()
        loadJob?.cancel()
        loadJob = CoroutineLauncher.launch(viewModelScope, null, null, FreeBooksReloadCoroutine(this, null), 3)
    }
}
