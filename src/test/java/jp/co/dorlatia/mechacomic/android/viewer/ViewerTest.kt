/*
 * Robolectric tests of the WebView viewer and the Compose viewer against a shared BackendStub.
 * Robolectric's WebView renders nothing. The tests read the URL and headers the screen asked it to
 * load, fetch that URL's HTML over OkHttp, and follow a link by passing it to the WebView client's
 * shouldOverrideUrlLoading. Chapters added to boughtChapters are never cleared in this class, so
 * they stay bought for the later tests.
 */
package jp.co.dorlatia.mechacomic.android.viewer

import android.webkit.WebView
import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.linkRequest
import jp.co.dorlatia.mechacomic.android.mangaapp.webViews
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

/** Reading in the viewer: its WebView loads the download the stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class ViewerTest {
    companion object {
        private val stub = BackendStub()
        /**
         * The stub's base address as start() returns it. It ends in "/", because paths such as
         * "chapters/..." are appended directly.
         */
        private lateinit var url: String

        @BeforeClass @JvmStatic fun start() {
            url = stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Test fun boughtChapterShowsItsPagesAndAnUnboughtOneLeadsToTheStore() {
        // Marked bought before launch, so the first viewer load already sees it as owned.
        stub.state.boughtChapters += 10102
        val app = launchApp()

        val bought = openViewer(app, chapter(10102, 2))
        assertEquals("${url}chapters/10102/download", bought)
        val boughtPage = fetch(bought)
        // The bought chapter's download page holds three page images.
        assertEquals(3, Regex("<img ").findAll(boughtPage).count())
        // Its comments link opens the chapter's comments.
        tap(app, Regex("href=\"(native://comments[^\"]+)\"").find(boughtPage)!!.groupValues[1])
        app.awaitUntil { app.navController().currentDestination?.id == R.id.commentListFragment }

        // The unbought chapter's page offers to buy it; its link opens the store for that chapter.
        val page = fetch(openViewer(app, chapter(10103, 3)))
        tap(app, Regex("href=\"(native://purchase[^\"]+)\"").find(page)!!.groupValues[1])
        app.awaitUntil { app.navController().currentDestination?.id == R.id.storeFragment }
        // The store receives the chapter as a FromSingleChapter under pendingChapter, which
        // carries the chapter being bought.
        assertEquals(10103, app.navController().currentBackStackEntry!!.arguments!!.let {
            (it.getParcelable<android.os.Parcelable>("pendingChapter") as jp.co.dorlatia.mechacomic.android.element.models.PendingChapter.FromSingleChapter).chapterId
        })
    }

    @Test fun composeViewerReadsAVolumeSampleAndSendsAnUnboughtVolumeToTheStore() {
        val app = launchApp()
        // No chapter and no volume: the sample of volume 1011 opens.
        val sample = openComposeViewer(app, bundleOf("bookId" to 101, "firstChapter" to null, "sampleVolumeId" to 1011), "1011/sample")
        // The sample is loaded from volumes/1011/sample_download, and the next line shows that its
        // page holds two images.
        assertEquals("${url}volumes/1011/sample_download", shadowOf(sample).lastLoadedUrl)
        assertEquals(2, Regex("<img ").findAll(fetch(shadowOf(sample).lastLoadedUrl)).count())

        // Giving volumeId 1012 makes the viewer load that volume's download instead of the sample.
        // Because 1012 is unbought, its page offers a purchase link.
        val webView = openComposeViewer(app, bundleOf("bookId" to 101, "firstChapter" to null, "volumeId" to 1012, "sampleVolumeId" to 1011), "1012/download")
        val page = fetch(shadowOf(webView).lastLoadedUrl)
        val link = Regex("href=\"(native://purchase[^\"]+)\"").find(page)!!.groupValues[1]
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, linkRequest(link))
        app.awaitUntil { app.navController().currentDestination?.id == R.id.storeFragment }
        val pending = app.navController().currentBackStackEntry!!.arguments!!.getParcelable<android.os.Parcelable>("pendingVolume")
        assertEquals(1012, (pending as jp.co.dorlatia.mechacomic.android.element.models.PendingVolume.FromSingleVolume).volumeId)
    }

    @Test fun composeViewerReadsAChapterWithTheAppsHeadersAndCloses() {
        stub.state.boughtChapters += 10102
        val app = launchApp()
        // The destination before the viewer opens, so that closing can be checked to return
        // exactly there.
        val start = app.navController().currentDestination?.id
        val webView = openComposeViewer(app, bundleOf("bookId" to 101, "firstChapter" to chapter(10102, 2)), "10102/download")
        // The viewer's load carries the app's headers, X-OS-Name among them.
        assertEquals("Android", shadowOf(webView).lastAdditionalHttpHeaders["X-OS-Name"])
        assertTrue(listOf("戻る", "閉じる").all { it in app.texts() })
        // Another site's address goes out as a web page of its own.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, linkRequest("https://example.org/news")))
        app.awaitUntil { app.navController().currentDestination?.id == R.id.webViewComposeFragment }
        assertEquals("https://example.org/news", app.navController().currentBackStackEntry!!.arguments!!.getString("url"))
        // Returns to the viewer so that its 閉じる can be tested.
        app.navController().popBackStack()

        app.click("閉じる")
        app.awaitUntil { app.navController().currentDestination?.id == start }
    }

    /** Opens the Compose viewer with [args] and returns its WebView once it loads [path]. */
    private fun openComposeViewer(app: App, args: android.os.Bundle, path: String): WebView {
        app.open(R.id.viewerComposeFragment, args)
        // Set inside the wait loop, so the WebView that matched on the last pass is the one
        // returned.
        var webView: WebView? = null
        app.awaitUntil {
            webView = webViews(app.get().window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl?.contains(path) == true }
            webView != null
        }
        return webView!!
    }

    /** Follows [link] of the WebView viewer's page, as a tap on it does. */
    private fun tap(app: App, link: String) {
        val webView = app.get().findViewById<WebView>(R.id.viewer_web_view)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, linkRequest(link))
    }

    /** Opens the WebView viewer on [chapter] of book 101 and returns the URL its WebView loads. */
    private fun openViewer(app: App, chapter: Chapter): String {
        app.open(R.id.viewerFragment, bundleOf("bookId" to 101, "firstChapter" to chapter))
        val webView = { app.get().findViewById<WebView>(R.id.viewer_web_view) }
        // Waits for a loaded URL containing the chapter id between slashes, for example "/10102/".
        // The fragment's WebView may not exist yet, in which case the check is false.
        app.awaitUntil { webView()?.let { shadowOf(it).lastLoadedUrl }?.contains("/${chapter.id}/") == true }
        return shadowOf(webView()).lastLoadedUrl
    }

    /**
     * Builds a chapter titled 第N話 from [number], with every field other than the id and number
     * fixed.
     */
    private fun chapter(id: Int, number: Int) =
        Chapter(id, number, "第${number}話", 30, false, true, ChapterFreeStatus.NotOwnedStatus, null, null, null, null)

    /**
     * A blocking call on the test thread. use() closes the response once its body has been read as
     * text.
     */
    private fun fetch(address: String): String =
        OkHttpClient().newCall(Request.Builder().url(address).build()).execute().use { it.body.string() }
}
