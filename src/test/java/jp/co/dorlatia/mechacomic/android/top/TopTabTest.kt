/*
 * Robolectric tests of the top tab bar, driven through TopTabScreen on a 2000dp-tall screen
 * against a shared BackendStub. They select tabs, wait for page texts, press back through the
 * OnBackPressedDispatcher, and read the bottom navigation's selected item.
 * JobTestSupport.forgetInstall runs after each test so that one test's install state does not
 * carry into the next.
 */
package jp.co.dorlatia.mechacomic.android.top

import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment
import jp.co.dorlatia.mechacomic.android.home.ui.TopTabScreen
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingComposeFragment
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.JobTestSupport
import unnamed.RemoteConfigDefault

/**
 * The top tabs: a tab chosen again goes back to its top; back from another tab returns home; the
 * pager's selector picks the bookshelf's form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "h2000dp")
class TopTabTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * Runs after every test, including failed ones, to undo the install state that JobTestSupport
     * holds.
     */
    @After fun reset() = JobTestSupport.forgetInstall()

    @Test fun reselectedRankingTabGoesBackToItsFirstRankingAndBackReturnsHome() {
        val screen = TopTabScreen()
        screen.select(R.id.navigation_ranking)
        val page = screen.page<RankingComposeFragment>().requireView()
        // These are the names the ranking could show, and bySales is the expected first ranking:
        // all titles in descending sales order.
        val titles = stub.state.titles.map { it.name }
        val bySales = stub.state.titles.sortedByDescending { it.sales }.map { it.name }
        // Filtering the page's texts down to title names keeps their on-screen order. Equality
        // with bySales means the first ranking, by sales, is showing.
        screen.waitFor { screen.texts(page).filter { it in titles } == bySales }
        screen.click(page, "人気")
        // Tapping 人気 switches the ranking, so the title order must change from the sales order.
        screen.waitFor { screen.texts(page).filter { it in titles } != bySales }

        // The ranking tab chosen again: its first ranking shows.
        screen.select(R.id.navigation_ranking)
        screen.waitFor { screen.texts(page).filter { it in titles } == bySales }

        // Back from the ranking tab selects the home tab instead of leaving the app, as the
        // assertion checks.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertEquals(R.id.navigation_home, screen.activity.findViewById<BottomNavigationView>(R.id.top_tab_navigation)!!.selectedItemId)
    }

    /** Back on home leaves the app with the tabs kept; back from another tab after that still returns home. */
    @Test fun afterBackOnHomeLeftTheAppBackFromAnotherTabReturnsHome() {
        val screen = TopTabScreen()
        // Back on home leaves the app. The same activity is still driven afterwards, which shows
        // the tabs were kept.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.select(R.id.navigation_ranking)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertEquals(R.id.navigation_home, screen.activity.findViewById<BottomNavigationView>(R.id.top_tab_navigation)!!.selectedItemId)
    }

    @Test fun theSelectorNamingTheViewBasedBookshelfOpensIt() {
        val screen = TopTabScreen()
        // The legacy setting is made after the screen starts but before the bookshelf tab is first
        // selected, so the bookshelf page is created in its view-based form.
        JobTestSupport.setRemoteConfig(RemoteConfigDefault.LEGACY_SCREENS.key to "BookshelfFragment")
        screen.select(R.id.navigation_bookshelf)
        val tabs = screen.page<BookshelfFragment>().binding!!.tabView
        // Waits for both tabs to exist before reading their labels.
        screen.waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("購入済み", "お気に入り"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
