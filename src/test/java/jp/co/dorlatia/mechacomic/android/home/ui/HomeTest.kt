package jp.co.dorlatia.mechacomic.android.home.ui

import android.content.Intent
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab (GET home): banners, rankings, the notice and the coin-limit alert of the offerwall. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "w800dp-h2000dp")
class HomeTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    private val state = stub.state

    @After fun reset() {
        state.coins = 500
        state.notice = null
        clearPreferences()
    }

    @Test fun homeShowsTheBannersAndTheRanking() {
        val screen = TopTabScreen()
        val home = screen.page<HomeComposeFragment>().requireView()
        screen.waitFor { "総合" in screen.texts(home) }
        assertEquals(2, screen.descriptions(home).count { it == "バナー" })
        // The ranking follows its heading, in the stand-in's order (by sales).
        val titles = state.titles.map { it.name }
        val ranking = screen.texts(home).dropWhile { it != "総合" }.filter { it in titles }
        assertEquals(state.titles.sortedByDescending { it.sales }.map { it.name }, ranking)
    }

    @Test fun noticeShowsItsTitleUntilClosed() {
        state.notice = "メンテナンスのお知らせ" to "https://comics.example/notice/1"
        val screen = TopTabScreen()
        val home = screen.page<HomeComposeFragment>().requireView()
        screen.waitFor { "メンテナンスのお知らせ" in screen.texts(home) }

        screen.click(home, "閉じる")
        screen.waitFor { "メンテナンスのお知らせ" !in screen.texts(home) }
    }

    @Test fun offerwallOverTheCoinLimitShowsTheAlertInstead() {
        state.coins = state.maxCoin
        val screen = TopTabScreen()
        val home = screen.page<HomeComposeFragment>().requireView()
        screen.waitFor { "所持コイン ${state.maxCoin}コイン" in screen.texts(home) }

        screen.click(home, "無料でコインをもらう")
        screen.waitFor { screen.dialog()?.let { "コインの所持上限です" in screen.texts(it) } == true }
        // The offerwall did not open.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertFalse(generateSequence { app.nextStartedActivity }.any { it.action == Intent.ACTION_VIEW })

        screen.click(screen.dialog()!!, "OK")
        screen.waitFor { screen.dialog() == null }
    }
}
