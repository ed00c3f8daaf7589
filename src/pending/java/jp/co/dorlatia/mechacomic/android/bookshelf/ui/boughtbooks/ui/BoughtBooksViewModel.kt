/*
 * Holds the bought-books list for the fragment. loadBooks marks the state as loading, fetches the
 * books in the user's chosen sort order, stores them with loading cleared, and then emits a bare
 * signal on events. The state flow replays its latest value to new collectors, while events has no
 * replay. Logger members are delegated to the injected logger.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.ui.boughtbooks.ui

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import boughtbooksmodel.BoughtBooksUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import preference.UserPreference
import repository.BoughtBooksRepository
import settings.BookshelfSettings

@HiltViewModel
internal class BoughtBooksViewModel
    @Inject
    constructor(
        private val repository: BoughtBooksRepository,
        private val analytics: Analytics,
        logger: Logger,
        private val userPreference: UserPreference,
        private val bookshelfSettings: BookshelfSettings,
    ) : ViewModel(), Logger by logger {
        private val stateFlow: MutableStateFlow<BoughtBooksUiState> = MutableStateFlow(BoughtBooksUiState.INITIAL)
        val uiState: StateFlow<BoughtBooksUiState> = stateFlow.asStateFlow()

        // With no replay or buffer, emit waits until current subscribers take the signal, and a
        // signal sent while nobody collects is lost.
        private val mutableEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
        val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

        fun loadBooks() {
            viewModelScope.launch {
                stateFlow.update { it.copy(isLoading = true) }
                // The sort key is read on each call, so a changed preference takes effect on the
                // next load.
                val boughts = repository.getBoughtBooks(userPreference.sortKey)
                stateFlow.update { it.copy(isLoading = false, boughts = boughts) }
                mutableEvents.emit(Unit)
            }
        }
    }
