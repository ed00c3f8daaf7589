package jp.co.dorlatia.mechacomic.android.ranking.ui.page

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.Tab
import unnamed.AppCoroutineScope
import unnamed.CoroutineBuilders
import unnamed.ErrorReporter
import unnamed.FlowFactory
import unnamed.MutableStore
import unnamed.PageLoadCoroutine
import unnamed.PageUiState
import unnamed.RankingPageLoader
import unnamed.StoreBridge
import unnamed.ViewModelBase
import unnamed.ViewModelScopes
import unnamed.WebViewController

class RankingPageComposeViewModel(
    @JvmField val tab: Tab,
    @JvmField val pageLoader: RankingPageLoader,
    @JvmField val scope: AppCoroutineScope,
    @JvmField val errorHandler: ErrorReporter,
    @JvmField val delegate: WebViewController
) : ViewModelBase(),
    WebViewController by delegate {

    @JvmField
    val uiState: MutableStore = FlowFactory.create(PageUiState.INITIAL)

    @JvmField
    val uiStateFlow: StoreBridge = StoreBridge(uiState)

    /**
     * The first load starts at construction, so observers see LOADING without any call from the
     * screen.
     */
    init {
        load(true)
    }

    /**
     * Calls made while a load is in progress return immediately, so repeated requests never start
     * a second load.
     */
    fun load(isFirstTime: Boolean) {
        val state = uiState
        if ((state.value as PageUiState).loadingState.isInProgress()) return
        // The loading state is set before the coroutine launches, so a call that follows this one
        // sees it in progress. A first load shows LOADING and later ones show RELOADING.
        state.updateState(
            null,
            PageUiState.copyDefault(
                state.value as PageUiState,
                null,
                null,
                if (isFirstTime) LoadingState.LOADING else LoadingState.RELOADING,
                7
            )
        )
        CoroutineBuilders.launch(ViewModelScopes.of(this), null, null, PageLoadCoroutine(this, null), 3)
    }
}
