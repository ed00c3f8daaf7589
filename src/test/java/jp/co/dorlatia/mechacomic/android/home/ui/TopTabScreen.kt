package jp.co.dorlatia.mechacomic.android.home.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.junit.Assert.assertTrue
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The top tabs as a user sees them: MainActivity started as Android starts it (a clean install
 * shows the first-run guide, so the app is started again, as StartTest does), a tab chosen in the
 * bottom navigation, and the texts of the tab's Compose page and of an open dialog.
 */
internal class TopTabScreen {
    private var controller: ActivityController<MainActivity> = launch()
    val activity: MainActivity get() = controller.get()

    init {
        if (destination() == R.id.beginnerFragment) {
            controller.pause().stop().destroy()
            controller = launch()
        }
        waitFor { destination() == R.id.topTabFragment }
    }

    private fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        controller = it
        waitFor { destination() != R.id.launcherFragment }
    }

    private fun destination(): Int? =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    companion object {
        /**
         * Empties the app's preference store, which is one per process and outlives a test's app:
         * the next app starts as a clean install (a user the next stand-in doesn't know would be
         * refused).
         */
        fun clearPreferences() {
            val component = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent
            @Suppress("UNCHECKED_CAST")
            runBlocking { (component.preferenceStoreProvider.get() as DataStore<Preferences>).edit { it.clear() } }
        }
    }

    private fun destinationName() = destination()?.let { activity.resources.getResourceEntryName(it) }

    fun select(menuItemId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.top_tab_navigation)!!.selectedItemId = menuItemId
        idle()
    }

    /** The page of the top tabs that is a [T]. */
    inline fun <reified T : Fragment> page(): T {
        var page: T? = null
        waitFor {
            page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                .firstNotNullOfOrNull { top -> top.childFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T? }
            page != null
        }
        return page!!
    }

    /** Runs the main looper, frames included, until [done] holds (the backend answers on its own thread). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        assertTrue("timed out on ${destinationName()}; the screen shows ${texts(activity.window.decorView)}", done())
    }

    /**
     * Runs the main looper for a frame. Robolectric draws no frames, and Compose lays out changes
     * inside a screen when it draws, so the Compose roots are laid out here as a frame would.
     */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        (listOf(activity.window.decorView) + listOfNotNull(dialog())).flatMap { owners(it) }.forEach { it.measureAndLayoutForTest() }
    }

    /** The texts shown in [view], in the order they are laid out. */
    fun texts(view: View): List<String> = nodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    /** The descriptions of the images shown in [view]. */
    fun descriptions(view: View): List<String> =
        nodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("") }

    /** The open dialog's window, if one is showing. */
    fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** Clicks the first element of [view] showing [text], or the element around it that takes the click. */
    fun click(view: View, text: String) {
        var node: SemanticsNode? = nodes(view).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun nodes(view: View): List<SemanticsNode> = owners(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun owners(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
