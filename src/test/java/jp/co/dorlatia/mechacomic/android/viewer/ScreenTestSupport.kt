package jp.co.dorlatia.mechacomic.android.viewer

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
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

// Test helpers of the viewer, comment/review and short-drama screens: launch the app as
// StartTest does, open a screen, wait for it, and read or click the texts it shows.

internal typealias App = ActivityController<MainActivity>

/** Starts MainActivity and waits for the top tabs (the launcher's first run goes to the guide). */
internal fun launchApp(): App {
    val app = Robolectric.buildActivity(MainActivity::class.java).setup()
    app.awaitUntil { app.navController().currentDestination?.id.let { it == R.id.topTabFragment || it == R.id.beginnerFragment } }
    return app
}

internal fun App.navController(): NavController = Navigation.findNavController(get(), R.id.nav_host_fragment)

internal fun App.open(destination: Int, args: Bundle) {
    navController().navigate(destination, args)
    awaitUntil { navController().currentDestination?.id == destination }
}

/**
 * Runs the main looper, a frame at a time (Compose draws on frames), until [done] holds (the
 * backend answers on its own thread).
 */
internal fun App.awaitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        frame()
    }
    assertTrue("timed out; the screen shows ${texts()}", done())
}

/** The Compose texts on screen, in tree order. */
internal fun App.texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

/** Clicks the first clickable node that shows [text] (or holds a child that does). */
internal fun App.click(text: String) {
    val node = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
    val target = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
    target.config[SemanticsActions.OnClick].action!!.invoke()
    frame()
}

private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

private fun App.nodes(): List<SemanticsNode> {
    val roots = mutableListOf<RootForTest>()
    fun collect(view: View) {
        if (view is RootForTest) roots += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(get().window.decorView)
    // Robolectric draws no frames, so Compose lays out what changed only when asked.
    roots.forEach { it.measureAndLayoutForTest() }
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        out += node
        node.children.forEach { walk(it) }
    }
    roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return out
}
