package jp.co.dorlatia.mechacomic.android.mangaapp

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.Navigation
import java.time.Duration
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppComponent

// What the tests that drive the app's screens share: MainActivity started as Android starts it,
// the main looper run a frame at a time until the screen shows what a test waits for, and the
// Compose screens read and clicked through their semantics.

/** Starts MainActivity as Android starts it and waits until the launcher has moved on (the backend has answered). */
internal fun launchMainActivity(): ActivityController<MainActivity> {
    val app = Robolectric.buildActivity(MainActivity::class.java).setup()
    runUntil({ listOf(app.get().window.decorView) }) {
        Navigation.findNavController(app.get(), R.id.nav_host_fragment).currentDestination?.id != R.id.launcherFragment
    }
    return app
}

/**
 * Runs the main looper, a [frame] at a time, until [done] holds (the backend answers on its own
 * thread). A time-out fails with [what] after "timed out" and the texts the windows [views] show.
 */
internal fun runUntil(
    views: () -> List<View>,
    what: () -> String = { "" },
    frame: () -> Unit = { idleFrame(views()) },
    done: () -> Boolean,
) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        frame()
    }
    assertTrue("timed out${what()}; the screen shows ${views().flatMap { composeTexts(it) }}", done())
}

/**
 * Runs the main looper for a frame. Robolectric draws no frames, and Compose lays out changes
 * inside a screen when it draws, so the Compose roots of the windows [views] are laid out here as
 * a frame would.
 */
internal fun idleFrame(views: List<View>) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    views.flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
}

/** The texts shown in [view], in the order they are laid out. */
internal fun composeTexts(view: View): List<String> =
    semanticsNodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

/** The descriptions of the images shown in [view]. */
internal fun composeDescriptions(view: View): List<String> =
    semanticsNodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("") }

/** Clicks the first element of [view] showing [text] that takes the click, or the element around it that does. */
internal fun clickComposeText(view: View, text: String) {
    val node = semanticsNodes(view).filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
        .firstNotNullOf { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsActions.OnClick in n.config } }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Every semantics node of the Compose screens in [view], in tree order. */
internal fun semanticsNodes(view: View): List<SemanticsNode> = composeRoots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The Compose screens (their root views) in [view]. */
internal fun composeRoots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** The web views in [view]. */
internal fun webViews(view: View): List<WebView> = when (view) {
    is WebView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** A tap on a link to [url] in a web page. */
internal fun linkRequest(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

/**
 * Empties the app's preference store, which is one per process and outlives a test's app: the
 * next app starts as a clean install (a user the next stand-in doesn't know would be refused).
 */
internal fun clearPreferences() {
    val component = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent
    @Suppress("UNCHECKED_CAST")
    runWhileLooping { (component.preferenceStoreProvider.get() as DataStore<Preferences>).edit { it.clear() } }
}

/**
 * Runs [block] off the main thread while the main looper runs, and returns its result. The
 * preference store runs an update's change in the context of its caller, in turn: while an update
 * of the app's from the main thread waits in that queue, a test's update with the main thread
 * blocked (runBlocking) would wait for it forever.
 */
internal fun <T> runWhileLooping(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    runUntil({ emptyList() }, frame = { shadowOf(Looper.getMainLooper()).idle() }) { result.isCompleted }
    return runBlocking { result.await() }
}
