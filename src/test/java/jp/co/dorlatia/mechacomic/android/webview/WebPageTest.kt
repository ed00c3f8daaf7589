/*
 * Robolectric tests of the in-app web page against a shared BackendStub. The stub serves pages
 * under origin, and the tests fetch their HTML over OkHttp to find a link by its label. A link is
 * followed by calling the WebView client's shouldOverrideUrlLoading. Page events such as a
 * finished load or an HTTP error are played on the client by hand. The helpers page, tapLink and
 * openedBook are chained: find the shown WebView for a URL, take one of its links, then read which
 * book opened.
 */
package jp.co.dorlatia.mechacomic.android.webview

import android.content.Intent
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.os.BundleCompat
import com.google.android.material.appbar.MaterialToolbar
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountScreens
import jp.co.dorlatia.mechacomic.android.bookshelf.ScreenHelper
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.home.ui.chooseHomeGenre
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.linkRequest
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.webViews
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.JobTestSupport
import unnamed.WebPageDestination

/**
 * The in-app web page (the search tab's tag pages, the home's notice, campaign and gift pages):
 * its links, its title, a failed load, its history and the way back after logging in from it; and
 * the first-run guide's request. A WebView loads nothing here: the tests read what the screen asked
 * it to load and what the stand-in serves there, and play the page's events on its client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class WebPageTest {
    companion object {
        private val stub = BackendStub()
        /**
         * The stub's base address, ending in "/", to which paths such as "tags/1" are appended.
         */
        private lateinit var origin: String

        @BeforeClass @JvmStatic fun start() {
            origin = stub.start()
            // The quest the book page would show over itself stays out of the way.
            stub.state.questHidden = true
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * Clears the notice some tests set, and the install state, after every test. questHidden is
     * set once in start() and is not reset.
     */
    @After fun forget() {
        stub.state.notice = null
        JobTestSupport.forgetInstall()
    }

    /**
     * One client is reused for every page fetched by tapLink.
     */
    private val http = OkHttpClient()

    /** The web page on show, once it has loaded [url]. */
    private fun page(app: ScreenHelper, url: String): WebView {
        // Waits until a shown WebView has last loaded exactly [url]. single() then fails if more
        // than one WebView is shown at that point.
        app.await { app.views(WebView::class.java).any { it.isShown && shadowOf(it).lastLoadedUrl == url } }
        return app.views(WebView::class.java).single { it.isShown }
    }

    /** Taps the link that shows [text] on [page], as the WebView does. */
    private fun tapLink(app: ScreenHelper, page: WebView, text: String): Boolean {
        val html = http.newCall(Request.Builder().url(shadowOf(page).lastLoadedUrl).build()).execute().use { it.body.string() }
        // [text] goes into the pattern unescaped and must be the link's whole label, directly
        // before its closing '<'. find() returns null when no link matches, and the !! then fails.
        val href = Regex("href=\"([^\"]+)\">$text<").find(html)!!.groupValues[1]
        // Returns true when the app took the link instead of letting the WebView load it. The idle
        // lets any resulting navigation settle.
        return shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, linkRequest(href)).also { app.idle() }
    }

    private fun openedBook(app: ScreenHelper): Int? {
        app.await { app.nav.currentDestination?.id == R.id.bookComposeFragment }
        // Reads the id of the Book passed as the book page's "book" argument, or null if none was
        // passed.
        return BundleCompat.getParcelable(app.nav.currentBackStackEntry!!.arguments!!, "book", Book::class.java)?.id
    }

    @Test fun theTagPagesBookLinkOpensTheBookAndAnOutsideLinkLeavesTheApp() {
        val app = ScreenHelper()
        app.tab(R.id.navigation_search)
        // The search tab's page loads the stub's search page, and its ミステリー link leads to tag 1's
        // page.
        val search = page(app, "${origin}search")
        assertTrue(tapLink(app, search, "ミステリー"))
        val tag = page(app, "${origin}tags/1")
        assertEquals(R.id.webViewComposeFragment, app.nav.currentDestination?.id)
        // The page goes with the app's headers.
        assertTrue(shadowOf(tag).lastAdditionalHttpHeaders["X-App-Token"] in stub.state.userTokens)

        assertTrue(tapLink(app, tag, "星降る街の探偵"))
        // The tag page's 星降る街の探偵 link opens book 101.
        assertEquals(101, openedBook(app))

        app.nav.popBackStack()
        // The page is looked up again after going back, rather than reusing the earlier reference.
        val again = page(app, "${origin}tags/1")
        assertTrue(shadowOf(again).webViewClient.shouldOverrideUrlLoading(again, linkRequest("https://example.org/news")))
        // The outside link is handed to another app as an ACTION_VIEW intent, while the app stays
        // on the web page.
        val outside = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/news", outside.action to outside.dataString)
        assertEquals(R.id.webViewComposeFragment, app.nav.currentDestination?.id)
    }

    @Test fun theNoticePagesBookLinkOpensTheBook() {
        chooseHomeGenre()
        // The notice's address is on comics.example, yet the page awaited is the stub's notice/1.
        stub.state.notice = "新刊のお知らせ" to "https://comics.example/notice/1"
        val app = ScreenHelper()
        app.click("新刊のお知らせ")
        val notice = page(app, "${origin}notice/1")
        assertTrue(tapLink(app, notice, "鋼の翼"))
        assertEquals(103, openedBook(app))
    }

    @Test fun thePageShowsItsTitleAndAFailedLoadItsErrorWithARetry() {
        val app = ScreenHelper()
        app.activity.get().navigator.navigate(WebPageDestination("${origin}tags/2", false))
        val page = page(app, "${origin}tags/2")
        val client = shadowOf(page).webViewClient
        // No page event fires on its own here, so a finished load is played by hand, after which
        // the page's title shows on screen. title must not be null.
        client.onPageFinished(page, "${origin}tags/2")
        app.awaitText(page.title!!)

        // A 404 between start and finish makes the page show its error and 再読み込み.
        client.onPageStarted(page, "${origin}tags/2", null)
        client.onReceivedHttpError(page, linkRequest("${origin}tags/2"), WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null))
        client.onPageFinished(page, "${origin}tags/2")
        app.awaitText("読み込めませんでした")
        app.click("再読み込み")
        // The retry reloads the same WebView exactly once.
        assertEquals(1, shadowOf(page).reloadInvocations)
        // The error text disappears without any further page event being played.
        app.await { "読み込めませんでした" !in app.texts() }
    }

    @Test fun backWalksThePagesHistoryBeforeLeaving() {
        val app = ScreenHelper()
        app.activity.get().navigator.navigate(WebPageDestination("${origin}tags/2", false))
        val page = page(app, "${origin}tags/2")
        // With two history entries the page can go back, so the first back press walks the history
        // rather than leaving.
        shadowOf(page).pushEntryToHistory("${origin}tags/2")
        shadowOf(page).pushEntryToHistory("${origin}tags/3")
        app.activity.get().onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertEquals(R.id.webViewComposeFragment, app.nav.currentDestination?.id)
        // With the history used up, a second back press leaves the page for the top tabs.
        app.activity.get().onBackPressedDispatcher.onBackPressed()
        app.await { app.nav.currentDestination?.id == R.id.topTabFragment }
    }

    @Test fun afterLoggingInFromAPageTheLoggedInDialogLeadsBackToIt() {
        stub.state.notice = "新刊のお知らせ" to "https://comics.example/notice/1"
        // A login id and password are registered in the stub so the login below succeeds.
        stub.state.accounts["webpage@comics.example"] = "secret123"
        val app = AccountScreens()
        app.activity.navigator.navigate(WebPageDestination("${origin}notice/1", false))
        app.awaitScreen(R.id.webViewComposeFragment)
        val page = webViews(app.activity.window.decorView).single()
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, linkRequest("native://login-mecha-account")))
        app.awaitScreen(R.id.loginAccountFragment)
        app.type(R.id.loginIdInput, "webpage@comics.example")
        app.type(R.id.passwordInput, "secret123")
        app.tap(R.id.primaryButton)
        app.awaitScreen(R.id.loginAccountLoggedInDialogFragment)
        app.await("the logged-in dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The link in the logged-in dialog must bring back the same web page that started the
        // login.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.linkView).performClick()
        app.awaitScreen(R.id.webViewComposeFragment)
        assertEquals("${origin}notice/1", app.nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test fun theOlderPageWhenTheSettingsSayItTakesItsLinksAndShowsItsTitleAndError() {
        // Setting legacy_screens before the app launches makes web page destinations open in the
        // view-based WebViewFragment.
        JobTestSupport.setRemoteConfig("legacy_screens" to WebViewFragment::class.java.name)
        val app = ScreenHelper()
        app.activity.get().navigator.navigate(WebPageDestination("${origin}tags/1", false))
        app.await { app.nav.currentDestination?.id == R.id.webViewFragment }
        val page = page(app, "${origin}tags/1")
        val client = shadowOf(page).webViewClient
        client.onReceivedHttpError(page, linkRequest("${origin}tags/1"), WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null))
        client.onPageFinished(page, "${origin}tags/1")
        // The page's parent's parent is the fragment's root, which holds the error view, the
        // toolbar and the retry button.
        val screen = (page.parent as View).parent as View
        assertTrue(screen.findViewById<View>(R.id.error_view)!!.isShown)
        assertEquals(page.title, screen.findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
        screen.findViewById<View>(R.id.retry_button)!!.performClick()
        assertEquals(1, shadowOf(page).reloadInvocations)

        // The view-based page handles book links the same way: 星降る街の探偵 opens book 101.
        assertTrue(tapLink(app, page, "星降る街の探偵"))
        assertEquals(101, openedBook(app))
    }

    @Test fun theGuidesPageGoesWithTheAppsHeaders() {
        val activity = launchMainActivity().get()
        var guide: WebView? = null
        runUntil({ listOf(activity.window.decorView) }) {
            // Set inside the wait loop, so the guide's WebView found on the last pass is kept. The
            // guide loads the stub's "beginner" page.
            guide = webViews(activity.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl == "${origin}beginner" }
            guide != null
        }
        val headers = shadowOf(guide).lastAdditionalHttpHeaders
        assertEquals("Android", headers["X-OS-Name"])
        // The guide's request carries an app token that the stub has issued.
        assertTrue(headers["X-App-Token"] in stub.state.userTokens)
    }
}
