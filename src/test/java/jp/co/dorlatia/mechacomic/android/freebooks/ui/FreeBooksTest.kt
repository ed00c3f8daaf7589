package jp.co.dorlatia.mechacomic.android.freebooks.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import jp.co.dorlatia.mechacomic.android.home.ui.TopTabScreen
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mangaapp.clickComposeText
import jp.co.dorlatia.mechacomic.android.mangaapp.semanticsNodes
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The free-books tab: the free serials' pages (GET free_serial), a page's books in the sort order picked, the bar's my page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "h2000dp")
class FreeBooksTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @After fun reset() = clearPreferences()

    @Test fun freeBooksListTheFreeSerialsAndTheSortChangesTheOrder() {
        val screen = TopTabScreen()
        screen.select(R.id.navigation_free_books)
        val page = screen.page<FreeBooksComposeFragment>().requireView()
        // The stand-in's free serials are the books with a free chapter: by sales, then newest first.
        val free = stub.state.titles.filter { 0 in it.chapterPrices }
        val titles = free.map { it.name }
        // Filtering by the names drops the page's other texts and keeps the books in screen order.
        // For example, free titles with sales 5, 9 and 2 must show in the order 9, 5, 2.
        screen.waitFor { screen.texts(page).filter { it in titles } == free.sortedByDescending { it.sales }.map { it.name } }
        assertTrue("毎日0時更新" in screen.texts(page))

        screen.click(page, "新着順")
        // After the switch, the same names must follow id descending, with the highest id first.
        screen.waitFor { screen.texts(page).filter { it in titles } == free.sortedByDescending { it.id }.map { it.name } }
    }

    @Test fun theLastSortPickedWhileTheOneBeforeLoadsIsTheOneShown() {
        val screen = TopTabScreen()
        screen.select(R.id.navigation_free_books)
        val page = screen.page<FreeBooksComposeFragment>().requireView()
        val free = stub.state.titles.filter { 0 in it.chapterPrices }
        val popular = free.sortedByDescending { it.sales }.map { it.name }
        screen.waitFor { screen.texts(page).filter { it in popular } == popular }

        // The second pick comes before the first one's books have arrived.
        clickComposeText(page, "新着順")
        clickComposeText(page, "人気順")
        // Fifty rounds of a 10 ms sleep plus an idle give both requests time to answer. If the
        // earlier newest-first reply were applied last, the names would leave popularity order and
        // the assertion would fail.
        repeat(50) { Thread.sleep(10); screen.idle() }
        assertEquals(popular, screen.texts(page).filter { it in popular })
    }

    @Test fun theBarsMyPageIconOpensMyPage() {
        val screen = TopTabScreen()
        screen.select(R.id.navigation_free_books)
        val page = screen.page<FreeBooksComposeFragment>().requireView()
        // The bar's navigation icon: the first button that shows no text.
        screen.waitFor { semanticsNodes(page).any { it.config.getOrNull(SemanticsProperties.Role) == Role.Button } }
        // Choosing by role and by the absence of Text skips the labelled sort buttons. Its OnClick
        // action is invoked directly rather than through a touch.
        semanticsNodes(page).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The nav controller is looked up again on each poll, while the destination changes after
        // the click.
        screen.waitFor { Navigation.findNavController(screen.activity, R.id.nav_host_fragment).currentDestination?.id == R.id.myPageComposeFragment }
    }
}
