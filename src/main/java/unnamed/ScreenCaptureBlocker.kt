package unnamed

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps screenshots and screen recording off a screen's window (FLAG_SECURE) while it is shown:
 * screens that show account details set the flag when they resume and clear it when they pause.
 */
open class ScreenCaptureBlocker(private val activity: Activity) {
    fun setSecureFlag() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun clearSecureFlag() {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
