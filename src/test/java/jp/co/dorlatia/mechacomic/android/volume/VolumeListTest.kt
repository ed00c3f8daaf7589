/*
 * Robolectric tests of the volume list, reached from book 101's page through its 巻 tab and the 巻一覧
 * button, against a shared BackendStub. One test buys a volume from the list and lands in the
 * viewer. The other finds an off-sale volume that cannot be bought and opens a sample instead.
 * Because the stub's state is shared, every test ends by clearing preferences, restoring 500 coins
 * and emptying the bought and off-sale sets.
 */
package jp.co.dorlatia.mechacomic.android.volume

import android.webkit.WebView
import jp.co.dorlatia.mechacomic.android.book.ui.Screen
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActionTopToBook

/** The volume list, opened from the book page as its router opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class VolumeListTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * The same object as stub.state, so changes here are what the backend answers with.
     */
    private val state = stub.state

    /**
     * Runs after each test, because the companion's stub, and with it this state, lives for the
     * whole class.
     */
    @After fun reset() {
        clearPreferences()
        state.coins = 500
        state.boughtVolumes.clear()
        state.offSaleVolumes.clear()
    }

    /** Book 101's page, then its volume list from the volume tab's button (VolumesParams through the page's router). */
    private fun openVolumeList() = Screen().apply {
        // Waits for the book's title before tapping, since the page's tabs appear only once the
        // book has loaded.
        nav.navigate(ActionTopToBook(Book.withBookId(101)))
        waitForText("星降る街の探偵")
        click("巻")
        click("巻一覧")
        waitFor { nav.currentDestination?.id == R.id.volumeListFragment }
        assertEquals(101, nav.currentBackStackEntry!!.arguments!!.getInt("bookId"))
        waitForText("星降る街の探偵 2巻")
    }

    @Test fun aVolumeBoughtFromTheListOpensTheViewer() {
        val screen = openVolumeList()
        // Taps the first text "400", which is volume 1011's price. The confirmation that follows
        // must show 価格 400コイン.
        screen.click("400")
        screen.waitForText("価格 400コイン")
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        assertEquals(1011, screen.nav.currentBackStackEntry!!.arguments!!.getInt("volumeId"))
        assertEquals(setOf(1011), state.boughtVolumes)
        // 500 − 400 = 100 coins after buying volume 1011.
        assertEquals(100, state.coins)
    }

    @Test fun anOffSaleVolumeIsNotBoughtAndASampleOpensInTheViewer() {
        // Volume 1012 is marked off sale before the list loads, so its row shows 販売終了.
        state.offSaleVolumes += 1012
        val screen = openVolumeList()
        screen.click("販売終了")
        // A fixed 20 frames, because the check that nothing happens cannot wait on a condition.
        // After them, the list must still be showing.
        repeat(20) { idleFrame(listOf(screen.activity.window.decorView)) }
        assertEquals(R.id.volumeListFragment, screen.nav.currentDestination?.id)
        screen.click("試し読み")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        // The sample opens with sampleVolumeId 1011, not a volumeId, and loads that volume's
        // sample_download.
        assertEquals(1011, screen.nav.currentBackStackEntry!!.arguments!!.getInt("sampleVolumeId"))
        val webView = { screen.activity.findViewById<WebView>(R.id.viewer_web_view) }
        screen.waitFor { webView()?.let { shadowOf(it).lastLoadedUrl }?.endsWith("volumes/1011/sample_download") == true }
        // The balance is still the reset 500: neither the off-sale tap nor the sample spent coins.
        assertEquals(500, state.coins)
    }
}
