/*
 * A single Robolectric test covers the tag link when remote config sets legacy_screens to
 * TaggedBooksFragment's class name. The navigator then routes BOOKS_SEARCH_TAG 1 to
 * taggedBooksFragment, and a WebView there loads the tag's page ending in /tags/1. Each test
 * closes its ScreenHelper.
 */
package jp.co.dorlatia.mechacomic.android.tag

import android.webkit.WebView
import jp.co.dorlatia.mechacomic.android.bookshelf.ScreenHelper
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment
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

/** A tag link opens the older tagged-books page when the settings list it as a legacy screen; the page loads the tag's books. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class TaggedBooksTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun startBackend() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = stub.close()
    }

    /**
     * Lazy, so the screen starts only when the test first touches app. That happens after
     * setRemoteConfig, so the legacy setting is in place before the app reads it.
     */
    private val app by lazy { ScreenHelper() }

    @After fun close() = app.close()

    @Test fun theOlderPageLoadsTheTagsBooksWhenTheSettingsSayIt() {
        JobTestSupport.setRemoteConfig("legacy_screens" to TaggedBooksFragment::class.java.name)
        AppNavigator(app.activity.get()).navigate(ScreenDestination(ScreenRoute.BOOKS_SEARCH_TAG, 1, null))
        app.await { app.nav.currentDestination?.id == R.id.taggedBooksFragment }
        // Robolectric's WebView renders nothing and only records the last URL it was asked to
        // load, so the test checks that address.
        app.await { app.views(WebView::class.java).any { shadowOf(it).lastLoadedUrl?.endsWith("/tags/1") == true } }
    }
}
