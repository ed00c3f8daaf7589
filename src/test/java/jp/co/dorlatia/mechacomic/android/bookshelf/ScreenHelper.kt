package jp.co.dorlatia.mechacomic.android.bookshelf

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.Navigation
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.semanticsNodes
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * Drives the app for the screen tests: starts MainActivity as the app starts, reaches the top
 * tabs, and reads and clicks the Compose screens through their semantics.
 */
internal class ScreenHelper {
    val activity: ActivityController<MainActivity> = launchMainActivity()

    val nav: NavController get() = Navigation.findNavController(activity.get(), R.id.nav_host_fragment)

    init {
        // A first run shows the guide; the app's own action then opens the top tabs.
        await { nav.currentDestination?.id in listOf(R.id.beginnerFragment, R.id.topTabFragment) }
        if (nav.currentDestination?.id != R.id.topTabFragment) nav.navigate(R.id.action_global_top)
        idle()
    }

    /** Runs the main looper until [done] (the backend answers on its own thread). */
    fun await(done: () -> Boolean) = runUntil(::windows, frame = ::idle, done = done)

    /**
     * Closes the app and lets the frame it may have asked for pass. Compose's frame dispatcher is
     * one per process and waits for the frame it asked for: Robolectric drops pending frames
     * between tests, and the next test's screens would then never recompose.
     */
    fun close() {
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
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
    fun texts(): List<String> = roots().flatMap { composeTexts(it as View) }

    /**
     * Taps the clickable element that holds [text] (the text itself or its closest parent, found
     * also by its description): a touch down and up at its centre, as a finger does; once it shows.
     * An element that nothing clicks is touched where it shows (what lies over it takes the touch).
     */
    fun click(text: String) {
        await { nodes().any { (_, node) -> node.shows(text) } }
        val (root, node) = nodes().first { (_, node) -> node.shows(text) }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        touch(root, (target ?: node).boundsInRoot.center)
    }

    /** Taps the first button that shows neither a text nor a description (an icon's). */
    fun clickIconButton() {
        val (root, node) = nodes().first { (_, node) ->
            node.config.getOrNull(SemanticsProperties.Role) == Role.Button && node.labelled().not()
        }
        touch(root, node.boundsInRoot.center)
    }

    /** Whether the books show in a grid: a lazy list tells one column, a lazy grid none (-1). */
    fun showsGrid(): Boolean = nodes().firstNotNullOfOrNull { (_, node) -> node.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount } == -1

    private fun nodes(): List<Pair<RootForTest, SemanticsNode>> = roots().flatMap { root -> semanticsNodes(root as View).map { Pair<RootForTest, SemanticsNode>(root, it) } }

    private fun SemanticsNode.labelled(): Boolean = config.contains(SemanticsProperties.Text) ||
        config.contains(SemanticsProperties.ContentDescription) || children.any { it.labelled() }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }

    private fun touch(root: RootForTest, centre: androidx.compose.ui.geometry.Offset) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, centre.x, centre.y, 0)
            (root as View).dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** Taps the bottom navigation's item [itemId] (a top tab). */
    fun tab(itemId: Int) {
        activity.get().findViewById<View>(itemId)!!.performClick()
        idle()
    }

    /** Enters [text] in the screen's text field, as the keyboard does. */
    fun type(text: String) {
        roots().flatMap { semanticsNodes(it as View) }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun <T : View> views(type: Class<T>): List<T> = windows().flatMap { allViews(it) }.filterIsInstance(type)

    /** The windows on show: the activity's, the dialogs' and the popups' (a menu's). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").toList()
    }

    /** The Compose screens on show (a pager's other pages are laid out off the screen). */
    private fun roots(): List<RootForTest> = views(View::class.java).filterIsInstance<RootForTest>()
        .filter { (it as View).isShown && it.getGlobalVisibleRect(Rect()) }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
