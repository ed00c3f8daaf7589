package jp.co.dorlatia.mechacomic.android.webview.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.Navigation
import unnamed.BackTopBar
import unnamed.ItemFilter2
import unnamed.ListError

/**
 * The in-app web page (the first commit's compiled WebViewLinkScreen): the page of [viewModel],
 * requested with the app's headers, under a bar with the back action and the header title, or the
 * page's own title when none is given. A link of the app goes to [navigator], a link to the store's
 * site to [onNavigate], a link out of the app's hosts leaves the app ([WebPageClient]). A page that
 * failed shows its error with a retry that reloads it. Back, from the bar or the system, first
 * walks the page's history, then leaves the screen.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewLinkScreen(navigator: ItemFilter2, onNavigate: (String) -> Unit, viewModel: WebViewComposeViewModel) {
    val view = LocalView.current
    var title by remember { mutableStateOf("") }
    var failed by remember { mutableStateOf(false) }
    var webView by remember { mutableStateOf<WebView?>(null) }
    val back: () -> Unit = {
        val page = webView
        if (page != null && page.canGoBack()) page.goBack() else Navigation.findNavController(view).navigateUp()
    }
    BackHandler(onBack = back)
    Column(Modifier.fillMaxSize()) {
        BackTopBar(viewModel.headerTitle ?: title, onBack = back)
        Box(Modifier.weight(1f)) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = WebPageClient(
                            onAppLink = { navigator.test(it, null) },
                            onSitePage = onNavigate,
                            openOutside = true,
                            onStarted = { failed = false },
                            onLoaded = { pageTitle, pageFailed ->
                                title = pageTitle.orEmpty()
                                failed = pageFailed
                            },
                        )
                        loadUrl(viewModel.url, viewModel.headers)
                        webView = this
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            if (failed) {
                Surface(Modifier.fillMaxSize()) {
                    ListError(onRetry = {
                        failed = false
                        webView?.reload()
                    })
                }
            }
        }
    }
}
