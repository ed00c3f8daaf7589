package unnamed

import android.webkit.WebView
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap

/**
 * Puts the viewer's state into its WebView: the download URL is loaded when it arrives (through
 * [BackendUrls], so a setting can point it at another server), with the app's request headers. A
 * WebView that already shows a page (restored after recreation) keeps it.
 */
class PageErrorHandler(private val webView: WebView) {
    fun handle(state: ViewerToastState) {
        val url = state.externalUrl ?: return
        if (webView.url == null) {
            webView.loadUrl(BackendUrls.resolve(url), state.request?.toHeaderMap().orEmpty())
        }
    }
}
