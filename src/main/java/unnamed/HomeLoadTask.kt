package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.NoticeType
import jp.co.dorlatia.mechacomic.android.element.models.extentions.needToShowNotice
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * GET home into the home's state. The first load shows LOADING, later ones RELOADING. A failure
 * keeps the home shown and only sets the error; either way the state ends LOADED.
 */
suspend fun HomeViewModel.loadHome() {
    _coinState.update {
        HomeUiState.copy(it, null, false, null, it.loadingState.nextLoadingState(), null, false, null, null, null, false, false, null, null, false, 262127)
    }
    suspendRunCatching {
        homeBookRepository.getHome(coinsSource.homeCategory.first())
    }.onSuccess { response ->
        // A notice read before (its read date saved) is not shown again.
        val view = if (coinsSource.noticeReadDate().needToShowNotice()) response.data
        else response.data.copy(noticeType = NoticeType.NoNotice)
        // A notice without a title reads as none.
        noticeText = view.noticeType.validTitle().ifEmpty { null }
        _coinState.update {
            HomeUiState.copy(
                it, view, response.hasNewChapter, null, LoadingState.LOADED, null, view.hasExpiringPointThisMonth,
                null, null, null, false, false, null, null, false, 262052
            )
        }
    }.onFailure { error ->
        Timber.e(error)
        _coinState.update {
            HomeUiState.copy(it, null, false, error, LoadingState.LOADED, null, false, null, null, null, false, false, null, null, false, 262119)
        }
    }
}
