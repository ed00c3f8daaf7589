package unnamed

import android.view.View
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel
import jp.co.dorlatia.mechacomic.android.webview.ui.WebPageClient
import timber.log.Timber

/**
 * The Skyflag offerwall's page: the headers it is requested with (once read), whether the page has
 * loaded, and whether its last load failed.
 */
data class SkyflagUiState(val webRequestInfo: WebRequestInfo, val loadingState: LoadingState, val failed: Boolean) {
    companion object {
        val DEFAULT = SkyflagUiState(WebRequestInfo.EMPTY, LoadingState.INITIALIZED, false)
    }
}

/**
 * The Compose Skyflag page (SkyflagComposeViewModel): its URL, the headers it is requested with,
 * and its WebView's saved state while the view is re-created.
 */
data class SkyflagComposeState(val currentDisplay: String, val request: WebRequestInfo, val webViewState: WebViewState?) {
    companion object {
        val DEFAULT = SkyflagComposeState("", WebRequestInfo.EMPTY, null)
    }
}

/** Reads the page's headers; a failure is logged and the page opens without them. */
internal suspend fun SkyflagViewModel.load() {
    suspendRunCatching { repository.current() }
        .onSuccess { info -> state.value = state.value.copy(webRequestInfo = info, loadingState = LoadingState.LOADED) }
        .onFailure {
            Timber.e(it)
            state.value = state.value.copy(loadingState = LoadingState.LOADED)
        }
}

/**
 * While the view is started: once the headers are read the page opens with them, and a failed
 * page shows the error view in place of the WebView.
 */
internal suspend fun SkyflagFragment.renderState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.stateFlow.collect { state ->
            val binding = binding ?: return@collect
            if (state.loadingState.isLoaded() && binding.webView.url == null) {
                binding.webView.loadUrl(args.url, state.webRequestInfo.toHeaderMap())
            }
            binding.errorView.visibility = if (state.failed) View.VISIBLE else View.GONE
        }
    }
}

/**
 * The Skyflag page's client (FragmentWebViewClient's Skyflag kind), the in-app web page's client
 * with its failure rules: the loading overlay shows from a page's start to its end, a failed main
 * page is kept in the state when the page ends, and an app link goes to the app's navigator, after
 * handing the chapter the user was buying to the shared view model.
 */
fun skyflagWebViewClient(fragment: SkyflagFragment): WebViewClient = WebPageClient(
    onAppLink = { target ->
        // Before an app link is followed, the chapter from this screen's arguments is handed on.
        fragment.args.pendingChapter?.let { fragment.sharedViewModel.setPendingChapter(it) }
        fragment.navigator.test(target, null)
    },
    onStarted = { fragment.binding?.overlayView?.visibility = View.VISIBLE },
    onLoaded = { _, failed ->
        val state = fragment.viewModel.state
        state.value = state.value.copy(loadingState = LoadingState.LOADED, failed = failed)
        fragment.binding?.overlayView?.visibility = View.GONE
    },
)
