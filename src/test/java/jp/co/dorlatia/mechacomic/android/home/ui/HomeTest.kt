/*
 * Drives the home tab against one BackendStub shared by the whole class, reading Compose semantics
 * texts and invoking their click actions through TopTabScreen. A test sets stub.state fields and
 * the saved home genre (chooseHomeGenre) before it creates a TopTabScreen, so the app sees them
 * from its first request. reset then puts the state back and clears preferences. The helpers find
 * the home page's view and cut its text list or semantics nodes into the parts a test checks.
 * Every check waits through screen.waitFor, because the backend answers on its own thread.
 */
package jp.co.dorlatia.mechacomic.android.home.ui

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mangaapp.semanticsNodes
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home tab (GET home): the genre choice, the segments and their "more" links, the banners,
 * the rankings, the notice and the coin-limit alert of the offerwall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "w400dp-h4000dp")
class HomeTest {
    /**
     * The stub starts once before the first test and closes after the last, so the state it keeps
     * lasts across tests.
     */
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * Every test instance reads the same stub's state, so a change made by one test carries into
     * the next unless reset undoes it.
     */
    private val state = stub.state

    /**
     * Puts back the values the tests assume and empties the preference store, which outlives a
     * test's app, so the next test starts as a clean install with no saved genre.
     */
    @After fun reset() {
        state.coins = 500
        state.notice = null
        state.bannerWidth = 600
        state.boughtBooks.clear()
        clearPreferences()
    }

    /**
     * Waits for the top tabs first, since callers come here right after backing out of another
     * destination. page() searches the fragments again on each call, so a view from before a
     * navigation is not reused.
     */
    private fun home(screen: TopTabScreen): View {
        screen.waitFor { screen.destination() == R.id.topTabFragment }
        return screen.page<HomeComposeFragment>().requireView()
    }

    /** The titles of the first book group ("注目の作品"). */
    private fun firstGroup(screen: TopTabScreen, home: View): List<String> {
        // Keeps only the texts between the "注目の作品" and "今週のピックアップ" headings that are title names.
        // For example, texts "注目の作品", "A", "すべて見る", "今週のピックアップ" give ["A"] when A is a title. If
        // the first heading is missing, the list is empty.
        val titles = state.titles.map { it.name }
        return screen.texts(home).dropWhile { it != "注目の作品" }.takeWhile { it != "今週のピックアップ" }.filter { it in titles }
    }

    /** Opens [text]'s link on the home, waits for [destination] and comes back. */
    private fun openAndBack(screen: TopTabScreen, text: String, destination: Int) {
        // Waits for the link text before clicking, since the home fills in asynchronously. It does
        // not wait to return: the caller's next home() waits for the top tabs.
        screen.waitFor { text in screen.texts(home(screen)) }
        screen.click(home(screen), text)
        screen.waitFor { screen.destination() == destination }
        screen.activity.onBackPressedDispatcher.onBackPressed()
    }

    /** The banners: the tappable elements that show no text. */
    private fun banners(view: View): List<SemanticsNode> = semanticsNodes(view).filter { node ->
        SemanticsActions.OnClick in node.config && generateSequence(listOf(node)) { it.flatMap { n -> n.children }.ifEmpty { null } }
            .flatten().none { SemanticsProperties.Text in it.config }
    }

    @Test fun genreChosenInTheDialogShowsInTheHeaderAndChangesTheList() {
        val screen = TopTabScreen()
        val home = home(screen)
        // The default list has to load before "ホーム" can be shown to be missing; otherwise the
        // assertion would pass on an empty screen.
        screen.waitFor { "海辺のレストラン" in firstGroup(screen, home) }
        // Without a genre the header is hidden and the dialog asks for one.
        assertFalse("ホーム" in screen.texts(home))
        screen.waitFor { screen.dialog()?.let { "好きなジャンルを選んでください" in screen.texts(it) } == true }
        screen.click(screen.dialog()!!, "男性向け")
        screen.click(screen.dialog()!!, "保存する")
        screen.waitFor { screen.dialog() == null && "男性向け" in screen.texts(home) }
        // After the save, the first group must hold exactly these two titles, in this order.
        screen.waitFor { firstGroup(screen, home) == listOf("星降る街の探偵", "鋼の翼") }
        assertTrue("ホーム" in screen.texts(home))
    }

    @Test fun promotedGridAndGiftSegmentsOpenTheirLists() {
        // A saved genre keeps the genre dialog from covering the home.
        chooseHomeGenre()
        val screen = TopTabScreen()
        screen.waitFor { listOf("注目の試し読み", "今週のピックアップ", "ギフト").all { it in screen.texts(home(screen)) } }
        openAndBack(screen, "すべて見る", R.id.promotedComposeFragment)
        openAndBack(screen, "一覧へ", R.id.pickupComposeFragment)
        openAndBack(screen, "もっと見る", R.id.webViewComposeFragment)
        // Confirms the home is back after the last back press.
        screen.waitFor { "ギフト" in screen.texts(home(screen)) }
    }

    @Test fun readBooksAndFreeBooksGroupsOpenTheirTabs() {
        chooseHomeGenre()
        // Gives the first title one bought entry before the app starts; the test then expects
        // "本棚へ" on the home.
        state.boughtBooks[state.titles.first().id] = 1
        val screen = TopTabScreen()
        // Returns null until the bottom navigation exists.
        fun tab() = screen.activity.findViewById<BottomNavigationView>(R.id.top_tab_navigation)?.selectedItemId
        screen.waitFor { "本棚へ" in screen.texts(home(screen)) }
        screen.click(home(screen), "本棚へ")
        screen.waitFor { tab() == R.id.navigation_bookshelf }

        screen.select(R.id.navigation_home)
        screen.waitFor { "無料作品へ" in screen.texts(home(screen)) }
        screen.click(home(screen), "無料作品へ")
        screen.waitFor { tab() == R.id.navigation_free_books }
    }

    @Test fun bannersOpenTheWebPageAndTheDramaHomeAndANoLinkBannerTakesNoTap() {
        chooseHomeGenre()
        val screen = TopTabScreen()
        // The banners show no text, so they are found as clickable nodes with no text anywhere
        // below them.
        screen.waitFor { banners(home(screen)).size >= 4 }
        // The main banners: a book's, then one that links nowhere.
        assertEquals(listOf(false, true), banners(home(screen)).take(2).map { SemanticsProperties.Disabled in it.config })

        // takeLast(2).first() is the second-to-last banner, which opens the web view. The last
        // banner opens the drama home.
        banners(home(screen)).takeLast(2).first().config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitFor { screen.destination() == R.id.webViewComposeFragment }
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // After coming back, the home composes again, so the banner nodes are looked up anew.
        screen.waitFor { banners(home(screen)).size >= 4 }
        banners(home(screen)).last().config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitFor { screen.destination() == R.id.shortDramaHomeViewFragment }
    }

    @Test fun bannersSentWithoutTheirWidthStillShowTheHome() {
        chooseHomeGenre()
        // A zero width must not stop the home from rendering as far as the ranking heading "総合";
        // reset restores 600.
        state.bannerWidth = 0
        val screen = TopTabScreen()
        screen.waitFor { "総合" in screen.texts(home(screen)) }
    }

    @Test fun homeShowsTheRanking() {
        chooseHomeGenre()
        val screen = TopTabScreen()
        val home = home(screen)
        screen.waitFor { "総合" in screen.texts(home) }
        // The ranking follows its heading, in the stand-in's order (by sales).
        val titles = state.titles.map { it.name }
        // dropWhile keeps everything after "総合", so a title shown later on the page would also
        // count. For sales A=3 and B=5, the expected list is [B, A].
        val ranking = screen.texts(home).dropWhile { it != "総合" }.filter { it in titles }
        assertEquals(state.titles.sortedByDescending { it.sales }.map { it.name }, ranking)
    }

    /**
     * Uses 600dp of height instead of the class's 4000dp, so the list is taller than the screen
     * and can scroll.
     */
    @Test @Config(qualifiers = "w400dp-h600dp")
    fun homeTabChosenAgainScrollsTheHomeBackToItsHeader() {
        chooseHomeGenre()
        val screen = TopTabScreen()
        screen.waitFor { "ホーム" in screen.texts(home(screen)) }
        // The first node with a vertical scroll range is taken as the home's list; ScrollBy moves
        // it 3000 px.
        val list = semanticsNodes(home(screen)).first { SemanticsProperties.VerticalScrollAxisRange in it.config }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        screen.waitFor { "ホーム" !in screen.texts(home(screen)) }

        // Choosing the already selected home tab again must scroll the list back until "ホーム"
        // shows.
        screen.select(R.id.navigation_home)
        screen.waitFor { "ホーム" in screen.texts(home(screen)) }
    }

    @Test fun noticeOnceClosedStaysClosedAfterARestart() {
        chooseHomeGenre()
        // The notice is a pair of a title and a URL.
        state.notice = "メンテナンスのお知らせ" to "https://comics.example/notice/1"
        val screen = TopTabScreen()
        val home = home(screen)
        screen.waitFor { "メンテナンスのお知らせ" in screen.texts(home) }

        screen.click(home, "閉じる")
        screen.waitFor { "メンテナンスのお知らせ" !in screen.texts(home) }

        // A second launch within the same test: the preference store is cleared only in reset, so
        // the closed state carries over.
        val again = TopTabScreen()
        val home2 = home(again)
        // Waiting for "総合" ensures the home has loaded before the notice is shown to be absent.
        again.waitFor { "総合" in again.texts(home2) }
        assertFalse("メンテナンスのお知らせ" in again.texts(home2))
    }

    @Test fun offerwallOverTheCoinLimitShowsTheAlertInstead() {
        chooseHomeGenre()
        // Puts the coins exactly at the limit, so the header shows maxCoin.
        state.coins = state.maxCoin
        val screen = TopTabScreen()
        val home = home(screen)
        screen.waitFor { "所持コイン ${state.maxCoin}コイン" in screen.texts(home) }

        screen.click(home, "無料でコインをもらう")
        screen.waitFor { screen.dialog()?.let { "コインの所持上限です" in screen.texts(it) } == true }
        // The offerwall did not open.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the queue of started activities until nextStartedActivity returns null, and
        // checks that none was a VIEW intent.
        assertFalse(generateSequence { app.nextStartedActivity }.any { it.action == Intent.ACTION_VIEW })

        screen.click(screen.dialog()!!, "OK")
        screen.waitFor { screen.dialog() == null }
    }
}
