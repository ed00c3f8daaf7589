package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the background-job tests share: the user's first start, remote config, waiting. */
internal object JobTestSupport {
    /** Opens the app as a user does and waits until it has left the launcher (its account is registered). */
    fun openAppOnce(): ActivityController<MainActivity> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { destination(activity)?.takeIf { it != R.id.launcherFragment } }
        return activity
    }

    fun destination(activity: ActivityController<MainActivity>): Int? =
        Navigation.findNavController(activity.get(), R.id.nav_host_fragment).currentDestination?.id

    /** Sets values as the remote-config console would, once the app has set its own defaults. */
    fun setRemoteConfig(vararg values: Pair<String, Any>) {
        val config = FirebaseRemoteConfig.getInstance()
        await { config.getString(RemoteConfigDefault.ENGAGE_ENABLED.key).ifEmpty { null } }
        config.setDefaultsAsync(RemoteConfigDefault.entries.associate { it.key to it.defaultValue } + values)
    }

    /** The texts the activity's Compose screens show. */
    fun texts(activity: Activity): List<String> {
        fun owners(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun texts(node: SemanticsNode): List<String> =
            listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString("")) + node.children.flatMap { texts(it) }
        return owners(activity.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Leaves the process as a fresh install finds it for the next test: the app's preference
     * store (one per process, so it outlives the test's app: the account, the published flags)
     * emptied and remote config back at the app's defaults.
     */
    fun forgetInstall() {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefault.entries.associate { it.key to it.defaultValue })
    }

    /** Runs the main looper until [value] gives non-null (work runs on other threads), at most 10 s. */
    fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        var result = value()
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            result = value()
        }
        assertNotNull(result)
        return result!!
    }
}
