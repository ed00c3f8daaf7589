package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerFragment

/**
 * The viewer's WebView client: a link of the viewer's pages (native://...) goes to the router with
 * the title and chapter shown; an ordinary address is loaded by the WebView.
 */
class ViewerWebViewClient(
    private val router: ViewerCommandRouter,
    private val bookId: Int,
    private val chapterId: Int?,
) : WebViewClient() {

    constructor(fragment: ViewerFragment) :
        this(fragment.viewerState, fragment.args.bookId, fragment.args.firstChapter?.id)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val action = request?.url?.let { LinkAction.of(it) } ?: return false
        return router.handleLink(action, bookId, chapterId)
    }
}
