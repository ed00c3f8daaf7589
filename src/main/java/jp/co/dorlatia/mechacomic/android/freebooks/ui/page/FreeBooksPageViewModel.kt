/*
 * Backs one free-books page for an assisted type and tab, loading it whenever the sort order
 * changes and adding further pages on request. loadJob holds the full reload and previousJob the
 * next-page load; a reload cancels any next-page load so its result cannot overwrite the fresh
 * list.
 */
package jp.co.dorlatia.mechacomic.android.freebooks.ui.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.Tab
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CompositeUseCase
import unnamed.ErrorContext
import unnamed.FreeBooksPageUiState
import unnamed.freeBooksReloadCoroutine

@HiltViewModel(assistedFactory = FreeBooksPageViewModel.Factory::class)
class FreeBooksPageViewModel @AssistedInject constructor(
    @Assisted type: FreeBookType,
    @Assisted val tab: Tab,
    val usecase: CompositeUseCase,
    val sharedEffects: ErrorContext,
    val delegate: AppLogger,
) : ViewModel(),
    AppLogger by delegate {

    /**
     * Used through Hilt's creation callback to supply each page's type and tab.
     */
    @AssistedFactory
    interface Factory {
        fun create(type: FreeBookType, tab: Tab): FreeBooksPageViewModel
    }

    val stateFlow = MutableStateFlow(FreeBooksPageUiState.INITIAL)
    val uiState = stateFlow.asStateFlow()
    val effects = sharedEffects.eventStore

    var loadJob: Job? = null
    var previousJob: Job? = null

    init {
        // Positional copy: the state's first two constructor properties receive type and tab.
        stateFlow.value = stateFlow.value.copy(type, tab)
        // The page loads with the first sort order and again each time the order changes; a load
        // of the order before is stopped, as its result would bring that order back.
        viewModelScope.launch {
            // The first collected value starts the initial load; cancelling loadJob first keeps
            // reload's guard from skipping the new order.
            stateFlow.map { it.sortField }.distinctUntilChanged().collect { loadJob?.cancel(); reload() }
        }
    }

    fun reload() {
        // A reload already running is left alone; the sort collector cancels it before calling
        // here.
        if (loadJob?.isActive == true) {
            return
        }
        previousJob?.cancel()
        loadJob?.cancel()
        loadJob = viewModelScope.launch { freeBooksReloadCoroutine() }
    }

    fun setSortField(sortField: FreeBooksSortField) {
        stateFlow.update { it.copy(sortField = sortField) }
    }

    /** The next page, once the last one said there is one and no other page is loading. */
    fun loadNextPage() {
        val state = stateFlow.value
        if (!state.hasNextPage || previousJob?.isActive == true || loadJob?.isActive == true) {
            return
        }
        // The page comes from the snapshot taken before the checks, so page 2 requests page 3; the
        // returned state replaces the whole state.
        previousJob = viewModelScope.launch { stateFlow.value = usecase.loadFreeBooks(stateFlow.value, state.page + 1) }
    }
}
