/*
 * Holds the UI state of one ranking page, for the tab given through the assisted factory. Creating
 * the view model starts the first load, and later calls to load reload the page. Each load marks
 * the state as in progress and then runs loadPage in the view model's scope.
 */
package jp.co.dorlatia.mechacomic.android.ranking.ui.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.Tab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ErrorContext
import unnamed.PageUiState
import unnamed.RankingRepository
import unnamed.loadPage

@HiltViewModel(assistedFactory = RankingPageComposeViewModel.Factory::class)
class RankingPageComposeViewModel @AssistedInject constructor(
    @Assisted @JvmField val tab: Tab,
    @JvmField val pageLoader: RankingRepository,
    @JvmField val scope: ErrorContext,
    @JvmField val delegate: AppLogger
) : ViewModel(),
    AppLogger by delegate {

    @AssistedFactory
    interface Factory {
        fun create(tab: Tab): RankingPageComposeViewModel
    }

    @JvmField
    val uiState: MutableStateFlow<PageUiState> = MutableStateFlow(PageUiState.INITIAL)

    @JvmField
    val uiStateFlow: StateFlow<PageUiState> = uiState.asStateFlow()

    init {
        // The first load shows LOADING rather than RELOADING.
        load(true)
    }

    fun load(isFirstTime: Boolean) {
        val state = uiState
        // A load still in progress makes this call return unchanged, so repeated requests never
        // start a second loadPage.
        if (state.value.loadingState.isInProgress()) return
        // Updating the state before launching keeps the in-progress guard above accurate for the
        // next call.
        state.value = state.value.copy(
            loadingState = if (isFirstTime) LoadingState.LOADING else LoadingState.RELOADING
        )
        viewModelScope.launch { loadPage() }
    }
}
