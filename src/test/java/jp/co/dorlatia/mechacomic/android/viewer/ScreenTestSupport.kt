package jp.co.dorlatia.mechacomic.android.viewer

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.clickComposeText
import jp.co.dorlatia.mechacomic.android.mangaapp.composeRoots
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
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
internal fun App.awaitUntil(done: () -> Boolean) = runUntil({ listOf(get().window.decorView) }, done = done)

/** The Compose texts on screen, in tree order. */
internal fun App.texts(): List<String> {
    // Robolectric draws no frames, so Compose lays out what changed only when asked.
    composeRoots(get().window.decorView).forEach { it.measureAndLayoutForTest() }
    return composeTexts(get().window.decorView)
}

/** Clicks the first clickable node that shows [text] (or holds a child that does). */
internal fun App.click(text: String) {
    clickComposeText(get().window.decorView, text)
    idleFrame(listOf(get().window.decorView))
}
