package unnamed

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps the activity's window out of screenshots and screen recordings while enabled.
 */
class CaptureBlocker(private val activity: Activity) {
    fun enable() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun disable() {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
