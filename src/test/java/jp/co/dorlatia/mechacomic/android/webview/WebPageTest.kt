package jp.co.dorlatia.mechacomic.android.webview

import android.webkit.WebView
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.webViews
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.JobTestSupport

/**
 * The first-run guide's request. A WebView loads nothing here: the tests read what the screen asked
 * it to load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class WebPageTest {
    companion object {
        private val stub = BackendStub()
        private lateinit var origin: String

        @BeforeClass @JvmStatic fun start() {
            origin = stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @After fun forget() = JobTestSupport.forgetInstall()

    @Test fun theGuidesPageGoesWithTheAppsHeaders() {
        val activity = launchMainActivity().get()
        var guide: WebView? = null
        runUntil({ listOf(activity.window.decorView) }) {
            guide = webViews(activity.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl == "${origin}beginner" }
            guide != null
        }
        val headers = shadowOf(guide).lastAdditionalHttpHeaders
        assertEquals("Android", headers["X-OS-Name"])
        assertTrue(headers["X-App-Token"] in stub.state.userTokens)
    }
}
