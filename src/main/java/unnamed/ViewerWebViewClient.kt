package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerFragment

/**
 * The viewer's WebView client: an app link of the viewer's pages goes to the router with the title
 * and chapter shown; an ordinary address is loaded by the WebView. The same link again within
 * half a second is dropped.
 */
class ViewerWebViewClient(
    private val router: ViewerCommandRouter,
    private val bookId: Int,
    private val chapterId: Int?,
) : WebViewClient() {

    constructor(fragment: ViewerFragment) :
        this(fragment.viewerState, fragment.args.bookId, fragment.args.firstChapter?.id)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val link = request?.url?.let { DeepLinks.resolveUri(it, 500L) } ?: return false
        if (link == NoDeepLinkDestination) return true
        return router.handleLink(link, bookId, chapterId)
    }
}
