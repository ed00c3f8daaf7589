package unnamed

import android.app.Activity
import android.os.Looper
import androidx.navigation.Navigation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the background-job tests share: the user's first start, remote config, waiting. */
object JobTestSupport {
    /** Opens the app as a user does and waits until it has left the launcher (its account is registered). */
    fun openAppOnce(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        await { navController.currentDestination?.id?.takeIf { it != R.id.launcherFragment } }
        return activity
    }

    /** Sets values as the remote-config console would, once the app has set its own defaults. */
    fun setRemoteConfig(vararg values: Pair<String, Any>) {
        val config = FirebaseRemoteConfig.getInstance()
        await { config.getString(RemoteConfigDefault.ENGAGE_ENABLED.key).ifEmpty { null } }
        config.setDefaultsAsync(RemoteConfigDefault.entries.associate { it.key to it.defaultValue } + values)
    }

    /** Runs the main looper until [value] gives non-null (work runs on other threads), at most 10 s. */
    fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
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
