package unnamed

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap

/**
 * A web page of the store (search, a tag's books, an author's books) in a WebView, requested with
 * the app's headers. A new URL loads when it changes; no URL leaves the view empty. A link of the
 * app (a title's book link, see [DeepLinks]) opens its screen; other links stay in the view.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BookWebPage(url: String?, requestInfo: WebRequestInfo, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val link = DeepLinks.resolveUri(request.url, 500L) ?: return false
                        if (link != NoDeepLinkDestination) {
                            AppNavigator(view.findFragment<Fragment>().requireActivity()).navigate(link)
                        }
                        return true
                    }
                }
            }
        },
        update = { webView ->
            if (url != null && webView.tag != url) {
                webView.tag = url
                webView.loadUrl(url, requestInfo.toHeaderMap())
            }
        },
        modifier = modifier,
    )
}
