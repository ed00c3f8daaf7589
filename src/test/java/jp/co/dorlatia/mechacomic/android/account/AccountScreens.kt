package jp.co.dorlatia.mechacomic.android.account

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clickComposeText
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.semanticsNodes
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent
import unnamed.SharedStateStore

/**
 * Drives the app as a user does: launches MainActivity, waits for the screens (the backend
 * stand-in answers on its own thread), types and taps on view and Compose screens, reads texts.
 */
internal class AccountScreens {
    // The launcher has its guest token once it has moved on (to the first-run guide).
    val activity: MainActivity = launchMainActivity().get()
    val nav: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    val component get() = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent
    val captureBlocked get() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
    val sharedStates get() = component.sharedStateStoreProvider.get() as SharedStateStore
    val sharedViewModel get() = ViewModelProvider(activity)[AppSharedViewModel::class.java]
    val loggedIn: Boolean get() = (RuntimeEnvironment.getApplication() as MangaApp).isLoggedIn().value
    @Suppress("UNCHECKED_CAST")
    val preferenceStore get() = component.preferenceStoreProvider.get() as DataStore<Preferences>

    /** Runs the main looper, its frames included, until [done] holds. */
    fun await(what: String, done: () -> Boolean) = runUntil({ listOf(activity.window.decorView) }, { " waiting for $what" }, done = done)

    /** Waits until the screen [id] is the current one and (for a fragment) its view is up. */
    fun awaitScreen(id: Int) = await("screen ${activity.resources.getResourceName(id)}") {
        val destination = nav.currentDestination
        destination?.id == id && (destination !is FragmentNavigator.Destination ||
            fragment()?.let { it.javaClass.name == destination.className && it.view != null } == true)
    }

    private fun fragment() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    private fun screen(): View = fragment()!!.requireView()

    fun type(id: Int, text: String) = screen().requireViewById<EditText>(id).setText(text)

    fun tap(id: Int) = screen().requireViewById<View>(id).performClick()

    fun text(id: Int): String = screen().requireViewById<android.widget.TextView>(id).text.toString()

    /** Logs in to [email] through the login screen, the way a logged-out app opens it. */
    fun logIn(email: String, password: String) {
        activity.navigator.toLogin()
        awaitScreen(R.id.loginAccountFragment)
        type(R.id.loginIdInput, email)
        type(R.id.passwordInput, password)
        tap(R.id.primaryButton)
        await("logged in") { loggedIn }
        // The login ends on my page, under its logged-in dialog.
        awaitScreen(R.id.loginAccountLoggedInDialogFragment)
        await("the logged-in dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    private val started = mutableListOf<Intent>()

    /** The intents the app has started so far. */
    fun startedIntents(): List<Intent> {
        while (true) started += shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return started
    }

    /** Waits for the dialog that shows [message] (an error the screen reports), and gives it. */
    fun awaitDialog(message: String): AlertDialog {
        await("the dialog \"$message\"") {
            ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).message == message } == true
        }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    // The Compose screens: the semantics tree of the screen's ComposeView.

    fun texts(): List<String> = composeTexts(screen())

    fun awaitText(text: String) = await("\"$text\"") { texts().any { text in it } }

    /** Taps what shows [label] (the node itself or the button around it). */
    fun click(label: String) {
        awaitText(label)
        clickComposeText(screen(), label)
    }

    /** Taps what shows [label] in the window [root] (a dialog's). */
    fun clickIn(root: View, label: String) {
        await("\"$label\"") { composeTexts(root).any { label in it } }
        clickComposeText(root, label)
        idleFrame(listOf(root))
    }

    /** Types into the text field tagged [tag]. */
    fun input(tag: String, text: String) {
        await("field $tag") { semanticsNodes(screen()).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        val field = semanticsNodes(screen()).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun editable(n: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull { editable(it) }
        editable(field)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleFrame(listOf(activity.window.decorView))
    }
}
