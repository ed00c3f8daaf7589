/*
 * Same loading pattern as the bought-books model, applied to favorites. loadFavorites flags
 * loading, fetches from the repository with no sort key, stores the result with loading cleared,
 * then signals events so the fragment can stop refreshing.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.ui.favorite.ui

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.FavoriteRepository
import favoritemodel.FavoriteUiState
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

@HiltViewModel
internal class FavoriteViewModel
    @Inject
    constructor(
        private val repository: FavoriteRepository,
        private val analytics: Analytics,
        logger: Logger,
    ) : ViewModel(), Logger by logger {
        private val stateFlow: MutableStateFlow<FavoriteUiState> = MutableStateFlow(FavoriteUiState.INITIAL)
        val uiState: StateFlow<FavoriteUiState> = stateFlow.asStateFlow()

        // No replay: a signal emitted while no view collects is dropped rather than delivered
        // later.
        private val mutableEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
        val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

        fun loadFavorites() {
            // Each call runs in its own coroutine in viewModelScope, which is cancelled when the
            // view model is cleared.
            viewModelScope.launch {
                stateFlow.update { it.copy(isLoading = true) }
                val favorites = repository.getFavorites()
                stateFlow.update { it.copy(isLoading = false, favorites = favorites) }
                mutableEvents.emit(Unit)
            }
        }
    }
