/*
 * Opens the promoted books from the home's "すべて見る" link and checks that both screens the app can
 * pick for it lead to the in-app search page. openPromoted chooses a home genre and starts the top
 * tabs. For the older screen it sets the remote config key "legacy_screens" before the link is
 * tapped, and the destination it then waits for shows which screen was used. The tests never
 * scroll, so the 4000dp-high window is what lets the rows and the link below them be found.
 */
package jp.co.dorlatia.mechacomic.android.promoted

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment
import jp.co.dorlatia.mechacomic.android.home.ui.TopTabScreen
import jp.co.dorlatia.mechacomic.android.home.ui.chooseHomeGenre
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
import unnamed.JobTestSupport

/**
 * The promoted books' list opened from the home's promoted segment: the Compose list, or the older
 * one when the settings list PromotedFragment as a legacy screen; either leads to the other books
 * (the in-app search page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class, qualifiers = "w400dp-h4000dp")
class PromotedTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * Stored preferences are cleared after each test, so every test reaches the home from the same
     * start.
     */
    @After fun reset() = clearPreferences()

    private fun openPromoted(legacy: Boolean): TopTabScreen {
        chooseHomeGenre()
        val screen = TopTabScreen()
        // The config is set before the home is awaited and the link tapped, so it is in place by
        // the time the tap chooses the screen.
        if (legacy) JobTestSupport.setRemoteConfig("legacy_screens" to "PromotedFragment")
        screen.waitFor { "すべて見る" in screen.texts(screen.page<HomeComposeFragment>().requireView()) }
        screen.click(screen.page<HomeComposeFragment>().requireView(), "すべて見る")
        screen.waitFor { screen.destination() == if (legacy) R.id.promotedFragment else R.id.promotedComposeFragment }
        return screen
    }

    private fun searchPageOpened(screen: TopTabScreen) {
        screen.waitFor { screen.destination() == R.id.webViewComposeFragment }
        // The web screen gets the page to show as its "url" argument, which must be the site's
        // search path.
        val nav = androidx.navigation.Navigation.findNavController(screen.activity, R.id.nav_host_fragment)
        assertEquals("https://comics.example/search", nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    /**
     * Collects every TextView under view depth first, in child order; the older screen is checked
     * through these views rather than through Compose texts.
     */
    private fun textViews(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    @Test fun theComposeListLeadsToTheSearchPage() {
        val screen = openPromoted(legacy = false)
        screen.waitFor { "ほかの作品を探す" in screen.texts(screen.activity.window.decorView) }
        screen.click(screen.activity.window.decorView, "ほかの作品を探す")
        searchPageOpened(screen)
    }

    @Test fun theOlderListShowsTheBooksAndLeadsToTheSearchPage() {
        val screen = openPromoted(legacy = true)
        val names = stub.state.titles.map { it.name }
        // Filtering to known titles and comparing with the whole list of names requires every
        // title of the stub, in the stub's order, with none missing or repeated.
        screen.waitFor { textViews(screen.activity.window.decorView).map { it.text.toString() }.filter { it in names } == names }
        textViews(screen.activity.window.decorView).first { it.text == "ほかの作品を探す" }.performClick()
        searchPageOpened(screen)
    }
}
