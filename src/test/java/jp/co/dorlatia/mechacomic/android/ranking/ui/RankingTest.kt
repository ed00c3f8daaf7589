/*
 * Drives the ranking tab against a BackendStub that the class starts once and closes after its
 * last test, with preferences cleared after each test. The test checks the book order against the
 * stub's titles sorted by sales, then the rank labels, then the order by favourite count after the
 * 人気 tab is tapped.
 */
package jp.co.dorlatia.mechacomic.android.ranking.ui

import jp.co.dorlatia.mechacomic.android.home.ui.TopTabScreen
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ranking tab: GET ranking's tabs, each tab's books (GET ranking/books) in rank order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "h2000dp")
class RankingTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @After fun reset() = clearPreferences()

    @Test fun rankingListsBooksInRankOrderAndAnotherRankingReloads() {
        val screen = TopTabScreen()
        screen.select(R.id.navigation_ranking)
        val page = screen.page<RankingComposeFragment>().requireView()
        // 総合 ranks by sales, 人気 by favourites.
        val titles = stub.state.titles.map { it.name }
        val bySales = stub.state.titles.sortedByDescending { it.sales }.map { it.name }
        val byFavourites = stub.state.titles.sortedByDescending { it.favoriteCount }.map { it.name }
        // Filtering to known title names drops the rank labels and other texts, so only the order
        // is compared; the wait covers the time until the stub's reply is shown.
        screen.waitFor { screen.texts(page).filter { it in titles } == bySales }
        assertEquals(listOf("1位", "2位", "3位"), screen.texts(page).filter { it.endsWith("位") })

        screen.click(page, "人気")
        screen.waitFor { screen.texts(page).filter { it in titles } == byFavourites }
    }
}
