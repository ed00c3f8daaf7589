package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The viewer's WebView client: an app link of the viewer's pages goes to the router with the title
 * and chapter shown; another site's link goes out through the router as an external page; the
 * viewer's own pages load in the WebView. The same link again within half a second is dropped.
 * A comment link of the colophon (the last page) has the colophon reload its counts
 * (window.colophonReload()) once the next page has loaded; [onLoading] hears each page start and
 * finish.
 */
class ViewerWebViewClient(
    private val router: ViewerCommandRouter,
    private val bookId: Int,
    private val chapterId: Int?,
    private val onLoading: (Boolean) -> Unit = {},
    private val colophonReload: ColophonReload = ColophonReload(),
) : WebViewClient() {

    /** Whether the colophon is to reload when the next page finishes. */
    class ColophonReload(var pending: Boolean = false)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        val link = DeepLinks.resolveUri(url, 500L) ?: DeepLinks.toExternalLink(url) ?: return false
        if (link == NoDeepLinkDestination) return true
        if (link is ChapterDestination && link.ref != "commentlist_from_viewer") colophonReload.pending = true
        return router.handleLink(link, bookId, chapterId)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoading(false)
        if (colophonReload.pending) {
            view?.evaluateJavascript("window.colophonReload()", null)
            colophonReload.pending = false
        }
    }
}
