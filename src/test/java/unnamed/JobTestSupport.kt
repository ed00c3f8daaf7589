package unnamed

import androidx.navigation.Navigation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.robolectric.android.controller.ActivityController

/** What the background-job tests share: the user's first start, remote config, waiting. */
internal object JobTestSupport {
    /** Opens the app as a user does and waits until it has left the launcher (its account is registered). */
    fun openAppOnce(): ActivityController<MainActivity> = launchMainActivity()

    fun destination(activity: ActivityController<MainActivity>): Int? =
        Navigation.findNavController(activity.get(), R.id.nav_host_fragment).currentDestination?.id

    /** Sets values as the remote-config console would, once the app has set its own defaults. */
    fun setRemoteConfig(vararg values: Pair<String, Any>) {
        val config = FirebaseRemoteConfig.getInstance()
        await { config.getString(RemoteConfigDefault.ENGAGE_ENABLED.key).ifEmpty { null } }
        config.setDefaultsAsync(RemoteConfigDefault.entries.associate { it.key to it.defaultValue } + values)
    }

    /**
     * Leaves the process as a fresh install finds it for the next test: the app's preference
     * store (one per process, so it outlives the test's app: the account, the published flags)
     * emptied and remote config back at the app's defaults.
     */
    fun forgetInstall() {
        clearPreferences()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefault.entries.associate { it.key to it.defaultValue })
    }

    /** Runs the main looper until [value] gives non-null (work runs on other threads), at most 30 s. */
    fun <T> await(value: () -> T?): T {
        var result: T? = null
        runUntil({ emptyList() }) { value().also { result = it } != null }
        return result!!
    }
}
