package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel
import timber.log.Timber

/** The free-trial page's state: the headers it is requested with, once they are read. */
data class FreeTrialUiState(val webRequestInfo: WebRequestInfo, val loadingState: LoadingState) {
    companion object {
        val INITIAL_INSTANCE = FreeTrialUiState(WebRequestInfo.EMPTY, LoadingState.INITIALIZED)
    }
}

/** The headers of the free-trial page: the device's and the access token saved now. */
class FreeTrialRepository(appInfo: AppInfo, authPreferences: AccountPrefs) {
    private val requestInfoSource = WebRequestInfoSource(appInfo, authPreferences)

    fun load(): WebRequestInfo = requestInfoSource.current()
}

/** Reads the headers; a failure is logged and the page opens without them. */
internal suspend fun FreeTrialViewModel.loadPage() {
    state.value = state.value.copy(loadingState = LoadingState.LOADING)
    suspendRunCatching { repository.load() }
        .onSuccess { state.value = FreeTrialUiState(it, LoadingState.LOADED) }
        .onFailure {
            Timber.e(it)
            state.value = FreeTrialUiState(state.value.webRequestInfo, LoadingState.LOADED)
        }
}

/** The free-trial page (Safe Args' shape): its URL, and the chapter to buy afterwards. */
data class FreeTrialFragmentArgs(val url: String, val pendingChapter: PendingChapter?) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): FreeTrialFragmentArgs {
            bundle.classLoader = FreeTrialFragmentArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
            @Suppress("DEPRECATION")
            return FreeTrialFragmentArgs(url, bundle.getParcelable("pendingChapter"))
        }
    }
}
