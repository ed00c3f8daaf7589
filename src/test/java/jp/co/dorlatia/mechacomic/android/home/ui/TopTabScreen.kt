package jp.co.dorlatia.mechacomic.android.home.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.clickComposeText
import jp.co.dorlatia.mechacomic.android.mangaapp.composeDescriptions
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.runWhileLooping
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent

/** Saves the home's genre as chosen before (HomeCategoryField.num), so the genre dialog stays closed. */
internal fun chooseHomeGenre(num: Int = 0) {
    val component = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent
    @Suppress("UNCHECKED_CAST")
    runWhileLooping { (component.preferenceStoreProvider.get() as DataStore<Preferences>).edit { it[intPreferencesKey("home_category")] = num } }
}

/**
 * The top tabs as a user sees them: MainActivity started as Android starts it (the first-run guide
 * shows, and its home button opens the tabs, as StartTest does), a tab chosen in the
 * bottom navigation, and the texts of the tab's Compose page and of an open dialog.
 */
internal class TopTabScreen {
    private val controller: ActivityController<MainActivity> = launchMainActivity()
    val activity: MainActivity get() = controller.get()

    init {
        // The app starts on the first-run guide; its home button opens the top tabs.
        waitFor { destination() == R.id.beginnerFragment }
        activity.findViewById<View>(R.id.home_button)!!.performClick()
        waitFor { destination() == R.id.topTabFragment && activity.findViewById<View>(R.id.top_tab_navigation) != null }
    }

    fun destination(): Int? =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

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
    fun waitFor(done: () -> Boolean) = runUntil(::windows, { " on ${destinationName()}" }, done = done)

    /** Runs the main looper for a frame, the activity's and the open dialog's Compose roots laid out. */
    fun idle() = idleFrame(windows())

    private fun windows(): List<View> = listOf(activity.window.decorView) + listOfNotNull(dialog())

    /** The texts shown in [view], in the order they are laid out. */
    fun texts(view: View): List<String> = composeTexts(view)

    /** The descriptions of the images shown in [view]. */
    fun descriptions(view: View): List<String> = composeDescriptions(view)

    /** The open dialog's window, if one is showing. */
    fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** Clicks the first element of [view] showing [text], or the element around it that takes the click. */
    fun click(view: View, text: String) {
        clickComposeText(view, text)
        idle()
    }
}
