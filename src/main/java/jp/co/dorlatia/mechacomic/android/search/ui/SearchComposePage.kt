package jp.co.dorlatia.mechacomic.android.search.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import unnamed.DeepLinkDestination
import unnamed.DeepLinks
import unnamed.NoDeepLinkDestination

/**
 * The search tab: the store's search page, under a bar with the page's title. A link of the app
 * opens its screen ([onAppLink]); a link to another page of the store's site opens that page in
 * the web-view screen ([onWebPage]); other links stay in the view. The tab chosen again scrolls the
 * page back to its top.
 */
@SuppressLint("SetJavaScriptEnabled")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchComposePage(
    viewModel: SearchComposeViewModel,
    onAppLink: (DeepLinkDestination) -> Unit,
    onWebPage: (String) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    var title by remember { mutableStateOf("") }
    var webView by remember { mutableStateOf<WebView?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.searchResults.collect { webView?.scrollTo(0, 0) }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(title) })
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            val url = request.url
                            val link = DeepLinks.resolveUri(url, 500L)
                            when {
                                link != null -> if (link != NoDeepLinkDestination) onAppLink(link)
                                url.isWeb() && url.host == Uri.parse(state.startUrl.orEmpty()).host -> onWebPage(url.toString())
                                else -> return false
                            }
                            return true
                        }

                        // The page's title, or none, shows in the bar.
                        override fun onPageFinished(view: WebView?, url: String?) {
                            title = view?.title.orEmpty()
                        }
                    }
                    webView = this
                }
            },
            update = { view ->
                val url = state.startUrl
                if (url != null && view.tag != url) {
                    view.tag = url
                    view.loadUrl(url, state.requestInfo.toHeaderMap())
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

private fun Uri.isWeb() = scheme == "http" || scheme == "https"
