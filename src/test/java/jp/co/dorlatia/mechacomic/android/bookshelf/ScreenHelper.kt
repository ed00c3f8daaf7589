package jp.co.dorlatia.mechacomic.android.bookshelf

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.Navigation
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app for the tests of issue 6: starts MainActivity as the app starts, reaches the top
 * tabs, and reads and clicks the Compose screens through their semantics.
 */
internal class ScreenHelper {
    val activity: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    val nav: NavController get() = Navigation.findNavController(activity.get(), R.id.nav_host_fragment)

    init {
        // A first run shows the guide; the app's own action then opens the top tabs.
        await { nav.currentDestination?.id in listOf(R.id.beginnerFragment, R.id.topTabFragment) }
        if (nav.currentDestination?.id != R.id.topTabFragment) nav.navigate(R.id.action_global_top)
        idle()
    }

    /** Runs the main looper until [done] (the backend answers on its own thread). */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) idle()
        if (!done()) dump(activity.get().supportFragmentManager, "")
        assertTrue("timed out; shown: ${texts()}", done())
    }

    private fun dump(fm: androidx.fragment.app.FragmentManager, indent: String) {
        fm.fragments.forEach { println("FRAG $indent${it.javaClass.simpleName} ${it.lifecycle.currentState}"); dump(it.childFragmentManager, "$indent  ") }
    }

    fun idle() {
        Thread.sleep(20)
        // Moves the clock on a frame, so layout (and the lazy lists' items) runs as well.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        // Lays the Compose screens out, which composes the items of their lazy lists.
        roots().forEach { it.measureAndLayoutForTest() }
        val decor = activity.get().window.decorView
        if (decor.isLayoutRequested) decor.layout(decor.left, decor.top, decor.right, decor.bottom)
    }

    fun awaitText(text: String) = await { text in texts() }

    /** The texts of every Compose screen shown, in order. */
    fun texts(): List<String> = roots().flatMap { root ->
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
    }

    /** Clicks the clickable element that holds [text] (the text itself or its closest parent). */
    fun click(text: String) {
        val node = roots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        checkNotNull(target) { "$text is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun <T : View> views(type: Class<T>): List<T> = allViews(activity.get().window.decorView.rootView).filterIsInstance(type) +
        dialogRoots().flatMap { allViews(it) }.filterIsInstance(type)

    private fun roots(): List<RootForTest> = views(View::class.java).filterIsInstance<RootForTest>()

    private fun dialogRoots(): List<View> = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
