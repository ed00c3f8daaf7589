/*
 * Robolectric tests that drive the author page through ScreenHelper, against one BackendStub
 * started before the class's tests and closed after them. Each test gets a new ScreenHelper, which
 * is closed after the test. The first test notes the current destination, opens the page with
 * authorId 101, and taps 戻る. It then waits until that same destination is current again. The
 * second test sets the legacy_screens setting before navigating through AppNavigator, so the
 * AUTHORS route lands on authorFragment, and then waits for a WebView that has loaded the author's
 * URL.
 */
package jp.co.dorlatia.mechacomic.android.author

import android.webkit.WebView
import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment
import jp.co.dorlatia.mechacomic.android.bookshelf.ScreenHelper
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.JobTestSupport
import unnamed.ScreenDestination
import unnamed.ScreenRoute

/**
 * The author's page: its up action leaves it for the screen it was opened from; when the settings
 * list AuthorFragment as a legacy screen, an author link opens the older page, which loads the
 * author's web page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class AuthorTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun startBackend() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = stub.close()
    }

    private val app by lazy { ScreenHelper() }

    @After fun close() = app.close()

    @Test fun theUpActionLeavesTheAuthorPage() {
        // The destination before the author page opens, so the test can check that the up action
        // returns to this exact destination; !! fails the test if there is no current destination.
        val from = app.nav.currentDestination!!.id
        app.nav.navigate(R.id.action_global_author, bundleOf("authorId" to 101))
        app.awaitText("戻る")
        app.click("戻る")
        app.await { app.nav.currentDestination?.id == from }
    }

    @Test fun theOlderPageLoadsTheAuthorsWebPageWhenTheSettingsSayIt() {
        // This has to be set before the navigation below, because the older page is chosen only
        // when this setting names AuthorFragment.
        JobTestSupport.setRemoteConfig("legacy_screens" to AuthorFragment::class.java.name)
        AppNavigator(app.activity.get()).navigate(ScreenDestination(ScreenRoute.AUTHORS, 101, null))
        app.await { app.nav.currentDestination?.id == R.id.authorFragment }
        // Any WebView on screen counts. Only the end of its last loaded URL is matched, so the
        // base URL does not matter.
        app.await { app.views(WebView::class.java).any { shadowOf(it).lastLoadedUrl?.endsWith("/authors/101") == true } }
    }
}
