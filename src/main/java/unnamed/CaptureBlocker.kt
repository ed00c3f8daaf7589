package unnamed

import android.app.Activity

/**
 * The viewer's ScreenCaptureBlocker: keeps the activity's window out of screenshots and screen
 * recordings while enabled.
 */
class CaptureBlocker(activity: Activity) : ScreenCaptureBlocker(activity) {
    fun enable() {
        setSecureFlag()
    }

    fun disable() {
        clearSecureFlag()
    }
}
