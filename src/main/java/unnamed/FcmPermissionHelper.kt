package unnamed

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.repro.android.Repro

/**
 * Asks for the notification permission for [activity] (it must be built before the activity is
 * started); push is enabled once the user grants it.
 */
class FcmPermissionHelper(val activity: ComponentActivity, private val logger: AppLogger) {

    val permissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                Repro.enablePushNotification()
            }
        }
}
