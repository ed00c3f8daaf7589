package jp.co.dorlatia.mechacomic.android.mypage

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * My page's web page as its WebView shows it. A WebView loads nothing here, so the page is what the
 * backend stand-in serves at the address the screen loaded, with the headers the screen sent; a
 * tap on a link is handed to the screen's WebViewClient as the WebView hands it.
 */
internal object MyPageWeb {
    private val http = OkHttpClient()

    /** The page's WebView in [root], once it has been asked to load a page. */
    fun webView(root: View): WebView {
        runUntil({ listOf(root) }, { " waiting for my page's page" }) { find(root)?.let { shadowOf(it).lastLoadedUrl } != null }
        return find(root)!!
    }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** The page shown in [root] (its HTML). */
    fun page(root: View): String {
        val webView = shadowOf(webView(root))
        val request = Request.Builder().url(webView.lastLoadedUrl)
        webView.lastAdditionalHttpHeaders.forEach { (name, value) -> request.header(name, value) }
        return http.newCall(request.build()).execute().use { it.body.string() }
    }

    /** Taps the link [text] of the page shown in [root]. */
    fun tapLink(root: View, text: String) {
        val href = Regex("href=\"([^\"]+)\">$text<").find(page(root))!!.groupValues[1]
        val view = webView(root)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(href)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request))
        idleFrame(listOf(root))
    }
}
