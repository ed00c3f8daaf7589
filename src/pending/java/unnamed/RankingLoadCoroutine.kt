package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.RankingView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel

internal suspend fun RankingViewModel.loadRankingChannel() {
    // Suspends for as long as the effects flow is collected, so it does not return until
    // collection ends.
    scope.effects.flow.collect(RankingChannelCallback(this@loadRankingChannel))
}

internal suspend fun RankingViewModel.loadRanking() {
    // Errors from getRanking are turned into onFailure instead of propagating to the caller.
    suspendRunCatching {
        rankingRepository.getRanking()
    }.onSuccess { response: HeaderResponse<RankingView> ->
        uiState.replaceState(
            null,
            uiState.value.copy(
                data = response.data,
                hasNewChapter = response.hasNewChapter,
                error = null,
                loadingState = LoadingState.LOADED,
            )
        )
        // The new-chapter flag is published only after the state holding it has been written.
        scope.publish(
            AppSharedEffects.HasNewChapter(response.hasNewChapter)
        )
    }.onFailure { throwable ->
        errorHandler.report(throwable)
        // Failure starts again from INITIAL, so previously loaded data is dropped and only the
        // error is kept. The loading state is still LOADED so the error can be shown.
        uiState.replaceState(
            null,
            RankingUiState.INITIAL.copy(
                error = throwable,
                loadingState = LoadingState.LOADED,
            )
        )
    }
}
