package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Sends the user to the app's store page to update it.
 */
class Updater(private val activity: Activity) {
    fun goToDownload() {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }
}
