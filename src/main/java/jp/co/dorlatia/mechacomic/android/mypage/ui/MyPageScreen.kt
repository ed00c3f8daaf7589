/*
 * Shows the account page in a WebView inside Compose and keeps it in step with the view model's
 * uiState. AndroidView creates the WebView once and stores it in a state holder. LaunchedEffect
 * blocks keyed on that holder and on state fields do loading, reloads and one-shot callbacks, and
 * only once both the view and the data exist. Events flow back the other way: link taps go to
 * onLink, finished pages to onPageLoaded, and the load percent to a local counter that drives the
 * bar. Handled effects and the empty-quest flag are reported back so they do not fire again.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import unnamed.WebViewEffect

/**
 * My page: the account's web page, requested with the app's headers, under the menu button. A
 * tapped link of the app goes to [onLink] (true when it handled it); back goes, in this order, to
 * [onBack] in multi-window mode, back in the page's history, then by where the screen was opened
 * from: [onBack] from the home, [onRetry] from elsewhere, [onExit] after an invalid account.
 */
@Composable
fun MyPageScreen(
    viewModel: MyPageComposeViewModel,
    onLink: (String) -> Boolean,
    onMenu: () -> Unit,
    onEmptyQuest: () -> Unit,
    onNoticeLoggedInAccount: () -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onExit: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Null until the AndroidView factory runs. Because it is state, setting it restarts every
    // effect keyed on it.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // How much of the page has loaded, in percent.
    val progress = remember { mutableIntStateOf(0) }
    val context = LocalContext.current

    BackHandler {
        val view = webView.value
        when {
            // findActivity gives null when no Activity is in the wrapper chain; then the
            // comparison with true fails and the checks fall through.
            context.findActivity()?.isInMultiWindowMode == true -> onBack()
            view != null && view.canGoBack() -> view.goBack()
            else -> when (state.loginFrom) {
                // A null loginFrom is treated the same as arriving from the home.
                LoginFrom.VIA_HOME, null -> onBack()
                LoginFrom.VIA_NOT_HOME -> onRetry()
                LoginFrom.INVALID_ACCOUNT -> onExit()
            }
        }
    }

    // The page is loaded once its address and the headers are known.
    LaunchedEffect(webView.value, state.startUrl, state.requestInfo) {
        val view = webView.value ?: return@LaunchedEffect
        val url = state.startUrl ?: return@LaunchedEffect
        // A null view.url means nothing has loaded yet, so the start page loads only once; a later
        // startUrl or header change does not reload it. With EMPTY request info the load waits.
        if (state.requestInfo != WebRequestInfo.EMPTY && view.url == null) view.loadUrl(url, state.requestInfo.toHeaderMap())
    }

    LaunchedEffect(webView.value, state.webViewEffect) {
        val view = webView.value ?: return@LaunchedEffect
        val effect = state.webViewEffect ?: return@LaunchedEffect
        when (effect) {
            WebViewEffect.Reload -> view.reload()
            is WebViewEffect.LoadUrl -> view.loadUrl(effect.url, state.requestInfo.toHeaderMap())
        }
        // Reported after the WebView call. An effect left in state would run again each time
        // webView.value changes.
        viewModel.consumeWebViewEffect(effect)
    }

    LaunchedEffect(state.shouldShowEmptyQuest) {
        if (state.shouldShowEmptyQuest) {
            onEmptyQuest()
            // Resetting the flag makes onEmptyQuest run once each time the view model raises it.
            viewModel.setShowEmptyQuest(false)
        }
    }

    LaunchedEffect(state.shouldNoticeLoggedInAccount) {
        // The flag is not reset here. The callback runs when the flag turns true, or when the
        // screen enters composition with the flag already true.
        if (state.shouldNoticeLoggedInAccount) onNoticeLoggedInAccount()
    }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onMenu) {
                Icon(painterResource(R.drawable.ic_my_page_menu), contentDescription = stringResource(R.string.my_page_menu))
            }
        }
        Box(Modifier.fillMaxSize()) {
            AndroidView(
                factory = {
                    MyPageWebView(it, onLink, viewModel::onPageLoaded).also { view ->
                        view.webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView, newProgress: Int) {
                                progress.intValue = newProgress
                            }
                        }
                        // Storing the view restarts the load and effect blocks above, which until
                        // now returned early.
                        webView.value = view
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            if (state.loadingState.isInProgress()) {
                // The WebView reports 0 to 100, so a newProgress of 45 fills the bar to 0.45. The
                // bar shows only while the state's loading is in progress.
                LinearProgressIndicator(progress = { progress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Silences the lint check that flags the javaScriptEnabled line below.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun MyPageWebView(context: Context, onLink: (String) -> Boolean, onLoaded: () -> Unit) = WebView(context).apply {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    webViewClient = object : WebViewClient() {
        // When onLink returns true, the WebView does not load the URL; when it returns false, the
        // WebView loads it in place.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            onLink(request.url.toString())

        override fun onPageFinished(view: WebView, url: String?) {
            // Runs for every page that finishes, including navigations inside the WebView, not
            // only the start page.
            onLoaded()
        }
    }
}

/**
 * Walks the baseContext chain. For example, a ContextThemeWrapper around an Activity yields that
 * Activity, while a context that is neither an Activity nor a wrapper yields null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
