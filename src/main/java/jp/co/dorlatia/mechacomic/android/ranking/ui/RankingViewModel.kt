package jp.co.dorlatia.mechacomic.android.ranking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ErrorContext
import unnamed.RankingRepository
import unnamed.RankingUiState
import unnamed.loadRanking
import unnamed.loadRankingChannel

@HiltViewModel
class RankingViewModel @Inject constructor(
    @JvmField val repository: RankingRepository,
    @JvmField val scope: ErrorContext
) : ViewModel() {

    /**
     * Holds RankingUiState.INITIAL until a coroutine publishes a new state.
     */
    @JvmField
    val uiState: MutableStateFlow<RankingUiState> = MutableStateFlow(RankingUiState.INITIAL)

    @JvmField
    val uiStateFlow: StateFlow<RankingUiState> = uiState.asStateFlow()

    /**
     * One event each time the ranking tab is chosen again, so the screen goes back to its first
     * ranking.
     */
    @JvmField
    val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Both coroutines start as soon as the view model is constructed. They run concurrently in its
     * scope, so neither can rely on the other having finished.
     */
    init {
        viewModelScope.launch { loadRankingChannel() }
        viewModelScope.launch { loadRanking() }
    }

    /** Loads the rankings again (the error's reload), showing the loading indicator meanwhile. */
    fun getRanking() {
        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADING)
        viewModelScope.launch { loadRanking() }
    }
}
