package jp.co.dorlatia.mechacomic.android.ranking.ui

import unnamed.AppCoroutineScope
import unnamed.CoroutineBlock
import unnamed.CoroutineBuilders
import unnamed.ErrorReporter
import unnamed.FlowFactory
import unnamed.MutableStore
import unnamed.RankingLoadCoroutine
import unnamed.RankingRepository
import unnamed.RankingUiState
import unnamed.StoreBridge
import unnamed.ViewModelBase
import unnamed.ViewModelScopes

class RankingViewModel(
    @JvmField val repository: RankingRepository,
    @JvmField val scope: AppCoroutineScope,
    @JvmField val errorHandler: ErrorReporter
) : ViewModelBase() {

    /**
     * Holds RankingUiState.INITIAL until a coroutine publishes a new state.
     */
    @JvmField
    val uiState: MutableStore = FlowFactory.create(RankingUiState.INITIAL)

    @JvmField
    val uiStateFlow: StoreBridge = StoreBridge(uiState)

    /**
     * Both coroutines start as soon as the view model is constructed. They run concurrently in its
     * scope, so neither can rely on the other having finished.
     */
    init {
        CoroutineBuilders.launch(ViewModelScopes.of(this), null, null, CoroutineBlock(this, null, 13), 3)
        CoroutineBuilders.launch(ViewModelScopes.of(this), null, null, RankingLoadCoroutine(this, null, 0), 3)
    }
}
