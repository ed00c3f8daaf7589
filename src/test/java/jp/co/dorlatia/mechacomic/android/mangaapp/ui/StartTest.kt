package jp.co.dorlatia.mechacomic.android.mangaapp.ui

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/** The app's start: launcher, first-run guide, top tabs, and the two gates of the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class StartTest {
    companion object {
        // One backend for the class, started before the first app is created (the app builds its
        // API client, with the stand-in's URL, when it starts).
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    // The next test starts as a clean install again (the guest token a test got stays in the store).
    @After fun reset() {
        stub.maintenance = false
        stub.necessaryVersion = null
        clearPreferences()
    }

    @Test fun cleanInstallShowsLauncherThenGuideThenItsHomeButtonOpensTheTopTabs() {
        // The backend answers only once the launcher has been seen (it serves under this lock).
        val app = synchronized(stub.state) { launch().also { assertEquals(R.id.launcherFragment, destination(it)) } }
        awaitDestination(app, R.id.beginnerFragment)
        // The guide shows its page, served by the backend.
        runUntil({ listOf(app.get().window.decorView) }) {
            shadowOf(app.get().findViewById<WebView>(R.id.web_view)).lastLoadedUrl?.endsWith("/beginner") == true
        }

        app.get().findViewById<View>(R.id.home_button)!!.performClick()
        awaitDestination(app, R.id.topTabFragment)
        // The tabs are told that the app has just started.
        val entry = Navigation.findNavController(app.get(), R.id.nav_host_fragment).currentBackStackEntry!!
        assertTrue(entry.arguments!!.getBoolean("isInitialLaunch"))
        runUntil({ listOf(app.get().window.decorView) }) { app.get().findViewById<View>(R.id.top_tab_navigation) != null }
        val tabs = app.get().findViewById<BottomNavigationView>(R.id.top_tab_navigation)!!
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.navigation_home, tabs.selectedItemId)
    }

    @Test fun maintenanceAndOutdatedVersionOpenTheirGates() {
        stub.maintenance = true
        awaitDestination(launch(), R.id.maintenanceFragment)

        stub.maintenance = false
        stub.necessaryVersion = "99.0.0"
        val app = launch()
        awaitDestination(app, R.id.forceUpdateDialogFragment)

        // A token got later (the refresh of each resume) closes the gate and opens the guide.
        stub.necessaryVersion = null
        app.pause().resume()
        awaitDestination(app, R.id.beginnerFragment)
    }

    @Test fun aPullOnTheMaintenanceScreenShowsTheErrorWhileTheBackendFailsThenOpensTheTopTabs() {
        stub.maintenance = true
        val app = launch()
        awaitDestination(app, R.id.maintenanceFragment)
        // Still under maintenance: the screen stays and says why.
        pull(app)
        runUntil({ listOf(app.get().window.decorView) }) {
            app.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "503 service unavailable"
        }
        assertEquals(R.id.maintenanceFragment, destination(app))

        stub.maintenance = false
        pull(app)
        awaitDestination(app, R.id.topTabFragment)
    }

    /**
     * Pulls the maintenance screen down: its refresh listener runs as the pull's end runs it (the
     * spinner's animation, which hands it on, runs no frames here).
     */
    private fun pull(activity: ActivityController<MainActivity>) {
        val layout = activity.get().findViewById<SwipeRefreshLayout>(R.id.swiperefresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun destination(activity: ActivityController<MainActivity>): Int? =
        Navigation.findNavController(activity.get(), R.id.nav_host_fragment).currentDestination?.id

    /** Runs the main looper until the screen [id] shows (the backend answers on its own thread). */
    private fun awaitDestination(activity: ActivityController<MainActivity>, id: Int) =
        runUntil({ listOf(activity.get().window.decorView) }, { " on ${destination(activity)}, not $id" }) { destination(activity) == id }
}
