package jp.co.dorlatia.mechacomic.android.shortdrama

import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisode
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import jp.co.dorlatia.mechacomic.android.viewer.awaitUntil
import jp.co.dorlatia.mechacomic.android.viewer.click
import jp.co.dorlatia.mechacomic.android.viewer.launchApp
import jp.co.dorlatia.mechacomic.android.viewer.navController
import jp.co.dorlatia.mechacomic.android.viewer.scrollToEnd
import jp.co.dorlatia.mechacomic.android.viewer.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActionBannerToDramaHomeAction

/** Short dramas: the home lists the stand-in's dramas; episodes play in its player, bought with coins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "h2000dp")
class ShortDramaTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Before fun fresh() {
        stub.state.boughtEpisodes.clear()
        stub.state.watchedEpisodes.clear()
    }

    @Test fun aBannersDramaHomePlaysAnEpisodeBuysTheNextAndListsItWatched() {
        stub.state.coins = 500
        val app = launchApp()
        app.navController().navigate(ActionBannerToDramaHomeAction())
        app.awaitUntil { "恋するパティシエ" in app.texts() }
        assertTrue(listOf("ショートドラマ", "NEW", "新作ドラマ", "第1話は無料で見られます", "全2話 完結", "1話無料").all { it in app.texts() })

        // The free first episode plays inside the drama home (the stand-in has no video: the
        // player shows its error and retry).
        app.click("恋するパティシエ")
        app.awaitUntil { "第1話を再生中" in app.texts() && "再生できませんでした" in app.texts() }
        assertEquals(R.id.shortDramaHomeViewFragment, app.navController().currentDestination?.id)
        assertTrue("再試行" in app.texts())

        // The next page is episode 2, not bought: its price leaves the balance and it plays.
        app.scrollToEnd(1)
        app.click("購入する")
        app.awaitUntil { "第2話を再生中" in app.texts() }
        assertEquals(setOf(12), stub.state.boughtEpisodes)
        assertEquals(480, stub.state.coins)

        // Back on the home, loaded again, the drama heads the watched ones at episode 2.
        app.click("戻る")
        app.awaitUntil { "続きを見る" in app.texts() }
        assertTrue(app.texts().indexOf("第2話") in 0 until app.texts().indexOf("新作ドラマ"))
    }

    @Test fun anEpisodeLinkOpensThePlayerAndARefusedPurchaseShowsWhy() {
        stub.state.coins = 10
        val app = launchApp()
        app.navController().navigate(R.id.action_global_drama_home, bundleOf("episode" to ShortDramaEpisode(1, 12)))
        app.awaitUntil { "購入する" in app.texts() }
        app.click("購入する")
        app.awaitUntil { app.texts().any { it.startsWith("コインが足りません") } }
        assertEquals(10, stub.state.coins)
        assertTrue(stub.state.boughtEpisodes.isEmpty())
        assertTrue("第2話を再生中" !in app.texts())
    }
}
