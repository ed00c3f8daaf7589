/*
 * Holds one ranking page's state as a StateFlow and loads tabs. loadTab marks the state LOADING at
 * once, then, in the view model's scope, replaces it with the repository's result built from the
 * tab and the current state. It then emits a completion event, which the page uses to stop
 * refreshing.
 */
package jp.co.dorlatia.mechacomic.android.ranking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.RankingRepository
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.models.LoadingState
import jp.co.dorlatia.mechacomic.android.models.Tab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import rankingstate.RankingPageState
import settings.SettingsRepository

@HiltViewModel
class RankingPageViewModel @Inject constructor(
    private val repository: RankingRepository,
    private val settings: SettingsRepository,
    private val logger: Logger
) : ViewModel(), Logger by logger {

    val state = MutableStateFlow(RankingPageState.INITIAL)
    val stateFlow = state.asStateFlow()

    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    fun loadTab(tab: Tab) {
        state.value = state.value.copy(loadingState = LoadingState.LOADING)
        viewModelScope.launch {
            // state.value is read when the coroutine runs, so overlapping loads each see whatever
            // the other one last wrote.
            state.value = repository.loadRanking(tab, state.value)
            events.emit(Unit)
        }
    }

}
