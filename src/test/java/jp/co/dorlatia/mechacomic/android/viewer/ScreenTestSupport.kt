package jp.co.dorlatia.mechacomic.android.viewer

import android.os.Bundle
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.Navigation
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.clickComposeText
import jp.co.dorlatia.mechacomic.android.mangaapp.composeRoots
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.semanticsNodes
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.robolectric.android.controller.ActivityController

// Test helpers of the viewer, comment/review and short-drama screens: launch the app as
// StartTest does, open a screen, wait for it, and read or click the texts it shows.

internal typealias App = ActivityController<MainActivity>

/** Starts MainActivity and waits for the top tabs (the launcher's first run goes to the guide). */
internal fun launchApp(): App {
    val app = launchMainActivity()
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
internal fun App.awaitUntil(done: () -> Boolean) = runUntil({ windows() }, done = done)

/** Every window's root view: the activity's, and those of the drop-down menus over it. */
internal fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
    return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
}

/** The Compose texts on screen (menus included), in tree order. */
internal fun App.texts(): List<String> {
    // Robolectric draws no frames, so Compose lays out what changed only when asked.
    windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
    return windows().flatMap { composeTexts(it) }
}

/** Clicks the first clickable node that shows [text] (or holds a child that does), in a menu too. */
internal fun App.click(text: String) {
    awaitUntil { text in texts() }
    clickComposeText(windows().last { text in composeTexts(it) }, text)
    idleFrame(windows())
}

/** Clicks the first clickable node without a text after the node that shows [text] (an icon of its post). */
internal fun App.clickIconAfter(text: String) {
    val nodes = windows().flatMap { semanticsNodes(it) }
    val start = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
    nodes.drop(start).first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()
    idleFrame(windows())
}

/** Scrolls the screen's list (or pager) to its item [index], else to its last. */
internal fun App.scrollToEnd(index: Int? = null) {
    val list = windows().flatMap { semanticsNodes(it) }.first { SemanticsActions.ScrollToIndex in it.config }
    list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index ?: (list.config[SemanticsProperties.CollectionInfo].rowCount - 1))
    idleFrame(windows())
}
