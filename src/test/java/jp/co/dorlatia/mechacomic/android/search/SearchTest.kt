package jp.co.dorlatia.mechacomic.android.search

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.bookshelf.ScreenHelper
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.TagCase
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TaggedBooksNavArgs

/**
 * The search tab and a tag's or an author's books are the store's web pages, requested
 * with the app's headers; their links open the app's screens or the web-view screen. A WebView shows nothing here, so the test reads what the screen asked it
 * to load and what the stand-in serves at that address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class SearchTest {
    companion object {
        private val stub = BackendStub()
        private lateinit var origin: String

        @BeforeClass @JvmStatic fun startBackend() {
            origin = stub.start()
            // The quest the book page would show over itself stays out of the way of the last check.
            stub.state.questHidden = true
        }

        @AfterClass @JvmStatic fun stopBackend() = stub.close()
    }

    private val http = OkHttpClient()

    private fun webView(app: ScreenHelper) = app.views(WebView::class.java).single { it.isShown }

    private fun page(url: String) = http.newCall(Request.Builder().url(url).build()).execute().use { it.body.string() }

    /**
     * The address the screen's WebView loads and the titles the stand-in's page there lists, after
     * checking that the page is requested with the app's headers.
     */
    private fun loaded(app: ScreenHelper): Pair<String, List<String>> {
        val webView = shadowOf(webView(app))
        val headers = webView.lastAdditionalHttpHeaders
        assertEquals("Android", headers["X-OS-Name"])
        assertTrue(headers["X-App-Token"] in stub.state.userTokens)
        val url = webView.lastLoadedUrl
        return url to stub.state.titles.map { it.name }.filter { it in page(url) }
    }

    /** Follows the link of [title] on the page shown, as the WebView does when it is tapped. */
    private fun tapLink(app: ScreenHelper, title: String) {
        val view = webView(app)
        val href = Regex("href=\"([^\"]+)\">$title<").find(page(shadowOf(view).lastLoadedUrl))!!.groupValues[1]
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(href)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request))
        app.idle()
    }

    /** Until the screen before has given way and the one page on show is [url]. */
    private fun awaitPage(app: ScreenHelper, url: String) =
        app.await { app.views(WebView::class.java).filter { it.isShown }.map { shadowOf(it).lastLoadedUrl } == listOf(url) }

    @Test fun searchTagAndAuthorPagesListTheirTitlesAndTheirLinksOpenTheirScreens() {
        val app = ScreenHelper()
        app.tab(R.id.navigation_search)
        app.await { shadowOf(webView(app)).lastLoadedUrl != null }
        assertEquals("${origin}search" to emptyList<String>(), loaded(app))
        // A link to another page of the site opens it in the web-view screen.
        tapLink(app, "グルメ")
        assertEquals(R.id.webViewComposeFragment, app.nav.currentDestination?.id)
        assertEquals("${origin}tags/2", app.nav.currentBackStackEntry!!.arguments!!.getString("url"))

        app.nav.navigate(TaggedBooksNavArgs(2, TagCase.TAG))
        awaitPage(app, "${origin}tags/2")
        assertEquals("${origin}tags/2" to listOf("海辺のレストラン"), loaded(app))

        app.nav.navigate(R.id.action_global_author, bundleOf("authorId" to 103))
        awaitPage(app, "${origin}authors/103")
        assertEquals("${origin}authors/103" to listOf("鋼の翼"), loaded(app))

        // A title's link is the app's: it opens the book's screen.
        tapLink(app, "鋼の翼")
        assertEquals(R.id.bookComposeFragment, app.nav.currentDestination?.id)
        assertEquals(103, BundleCompat.getParcelable(app.nav.currentBackStackEntry!!.arguments!!, "book", Book::class.java)?.id)
    }
}
