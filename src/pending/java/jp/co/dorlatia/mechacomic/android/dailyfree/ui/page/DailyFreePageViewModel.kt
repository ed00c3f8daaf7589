/*
 * Holds one daily free tab's paging state and a one-shot event stream. loadTab launches
 * PageLoadJob for a tab. refresh and loadNextPage first mark the state LOADING, and loadNextPage
 * also advances the page number, before each calls loadTab.
 */
package jp.co.dorlatia.mechacomic.android.dailyfree.ui.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import dailyfreepage.PageLoadJob

import dailyfreestate.DailyFreePageUiState

import javax.inject.Inject

import jp.co.dorlatia.mechacomic.android.models.LoadingState
import jp.co.dorlatia.mechacomic.android.models.Tab

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import logging.Logger

import pageapi.DailyFreePageApi

import repository.AppRepository

@HiltViewModel
class DailyFreePageViewModel @Inject constructor(
    private val api: DailyFreePageApi,
    private val repository: AppRepository,
    private val logger: Logger,
) : ViewModel(), Logger by logger {

    /**
     * With no replay, events emitted while nothing is collecting are not delivered later.
     */
    private val _events = MutableSharedFlow<DailyFreeUiEvent>()
    val eventFlow = _events.asSharedFlow()
    private val _state = MutableStateFlow(DailyFreePageUiState.Initial)
    val uiState = _state.asStateFlow()

    fun loadTab(tab: Tab) {
        viewModelScope.launch(block = PageLoadJob(this, tab, null))
    }

    fun refresh(tab: Tab) {
        // Only the loading state changes here; the page number stays as it was.
        _state.value = _state.value.copy(loadingState = LoadingState.LOADING)
        loadTab(tab)
    }

    fun loadNextPage(tab: Tab) {
        // If the current tab reports no next page, nothing changes and no load starts.
        if (!_state.value.dailyfreeTab.hasNextPage) return
        // With page 1 and hasNextPage true, the state becomes page 2 with LOADING before the load
        // is launched.
        _state.value = _state.value.copy(page = _state.value.page + 1, loadingState = LoadingState.LOADING)
        loadTab(tab)
    }

}
