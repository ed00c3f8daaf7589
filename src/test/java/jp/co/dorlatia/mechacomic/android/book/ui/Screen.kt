package jp.co.dorlatia.mechacomic.android.book.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.clickComposeText
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity

/**
 * The app as a user sees it: MainActivity started as Android starts it, its navigation, and the
 * texts of its Compose screens (the activity's and those of open dialogs).
 */
internal class Screen {
    // The launcher moves on once the backend has answered.
    val activity: MainActivity = launchMainActivity().get()
    val nav: NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    init {
        // When the viewer is not in the graph, its destination id stands
        // for it, so that reaching it can be checked.
        if (nav.graph.findNode(R.id.viewerFragment) == null) {
            val navigator = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            nav.graph.addDestination(FragmentNavigator.Destination(navigator).apply {
                id = R.id.viewerFragment
                setClassName(Fragment::class.java.name)
            })
        }
    }

    /** Runs the main looper, frames included, until [done] holds (the backend answers on its own thread). */
    fun waitFor(done: () -> Boolean) = runUntil(::windows, done = done)

    fun waitForText(text: String) = waitFor { text in texts() }

    fun texts(): List<String> = windows().flatMap { composeTexts(it) }

    /** Clicks the first element showing [text] in the topmost window that shows it, or the element around it that takes the click. */
    fun click(text: String) {
        clickComposeText(windows().last { text in composeTexts(it) }, text)
        idleFrame(windows())
    }

    /** Closes the quest dialog once it has opened over the screen (a new install's quests are shown). */
    fun closeQuest() {
        waitFor { nav.currentDestination?.id == R.id.questDialogFragment && "今後このクエストを表示しない" in texts() }
        clickComposeText(windows().last { "今後このクエストを表示しない" in composeTexts(it) }, "閉じる")
        waitFor { nav.currentDestination?.id != R.id.questDialogFragment }
    }

    /** The activity's window and those of its open dialogs (Compose dialogs among them). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return listOf(activity.window.decorView) + (views as List<*>).filterIsInstance<View>().filter { it !== activity.window.decorView }
    }
}
