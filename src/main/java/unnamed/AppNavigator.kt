package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * Opens the app's screens in the activity's navigation host.
 */
class AppNavigator(private val activity: Activity) {

    private val navController: NavController
        get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    fun navigate(directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * Opens the screen that a deep link names, when the navigation graph knows it.
     */
    fun navigate(destination: Uri) {
        val controller = navController
        if (controller.graph.hasDeepLink(destination)) {
            controller.navigate(destination)
        }
    }

    fun toLogin() {
        navController.navigate(R.id.action_global_loginAccount)
    }

    fun toInvalidLoginAccount(message: String?) {
        navController.navigate(R.id.action_global_invalidLoginAccount, errorMessage(message))
    }

    fun toLockedLoginAccount(message: String?) {
        navController.navigate(R.id.action_global_lockedLoginAccount, errorMessage(message))
    }

    fun toMaintenance() {
        navController.navigate(R.id.action_global_maintenance)
    }

    fun toForceUpdate() {
        navController.navigate(R.id.action_global_forceUpdate)
    }

    fun toDeviceError() {
        navController.navigate(R.id.action_global_deviceError)
    }

    private fun errorMessage(message: String?): Bundle = Bundle().apply { putString("errorMessage", message) }
}
