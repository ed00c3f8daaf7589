/*
 * Coroutine bodies for the ranking screens. One relays the shared scroll-to-top effect into
 * scrollToTop. The other two fetch data, write the outcome into uiState and, only on success,
 * broadcast HasNewChapter through scope. The whole-ranking load and the per-tab page load differ
 * in how much earlier state they keep on failure.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.RankingBooksView
import jp.co.dorlatia.mechacomic.android.element.models.RankingView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel
import timber.log.Timber

internal suspend fun RankingViewModel.loadRankingChannel() {
    // Suspends for as long as eventStore keeps emitting; every effect other than
    // RankingScrollToTop is ignored.
    scope.eventStore.collect { effect ->
        if (effect == AppSharedEffects.RankingScrollToTop) {
            scrollToTop.tryEmit(Unit)
        }
    }
}

internal suspend fun RankingViewModel.loadRanking() {
    suspendRunCatching {
        repository.getRanking()
    }.onSuccess { response: HeaderResponse<RankingView> ->
        uiState.value = uiState.value.copy(
            data = response.data,
            hasNewChapter = response.hasNewChapter,
            error = null,
            loadingState = LoadingState.LOADED,
        )
        // Sent after uiState is updated, so the new data is already in place when other listeners
        // learn about new chapters.
        scope.send(
            AppSharedEffects.HasNewChapter(response.hasNewChapter)
        )
    }.onFailure { throwable ->
        Timber.e(throwable)
        // Starting from INITIAL rather than the current state drops any data already shown, so a
        // failed reload leaves only the error.
        uiState.value = RankingUiState.INITIAL.copy(
            error = throwable,
            loadingState = LoadingState.LOADED,
        )
    }
}

/**
 * Loads the page's tab. Books already shown stay on a failure, which only sets the error; either
 * way the loading state ends LOADED, so the next load may start.
 */
internal suspend fun RankingPageComposeViewModel.loadPage() {
    suspendRunCatching {
        pageLoader.getRankingBooks(tab)
    }.onSuccess { response: HeaderResponse<RankingBooksView> ->
        uiState.value = uiState.value.copy(data = response.data, error = null, loadingState = LoadingState.LOADED)
        scope.send(AppSharedEffects.HasNewChapter(response.hasNewChapter))
    }.onFailure { throwable ->
        Timber.e(throwable)
        uiState.value = uiState.value.copy(error = throwable, loadingState = LoadingState.LOADED)
    }
}
