package jp.co.dorlatia.mechacomic.android.book.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import java.time.Duration
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as a user sees it: MainActivity started as Android starts it, its navigation, and the
 * texts of its Compose screens (the activity's and those of open dialogs).
 */
internal class Screen {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val nav: NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    init {
        // The launcher moves on once the backend has answered.
        waitFor { nav.currentDestination?.id != R.id.launcherFragment }
        // The viewer is issue 8's screen: when it is not in the graph, its destination id stands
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
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("timed out; the screen shows ${texts()}", done())
    }

    fun waitForText(text: String) = waitFor { text in texts() }

    fun texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    /** Clicks the first element showing [text], or the element around it that takes the click. */
    fun click(text: String) {
        var node: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<View>(activity.window.decorView)
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
            ?.mapNotNullTo(roots) { (it as? DialogFragment)?.dialog?.window?.decorView }
        return roots.flatMap { owners(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun owners(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
