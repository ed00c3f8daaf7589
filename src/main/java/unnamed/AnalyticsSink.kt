package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Writes logs to Firebase Analytics as screen_view events.
 */
class AnalyticsSink(private val analytics: FirebaseAnalytics) {
    fun log(log: ScreenViewLog) {
        val params = Bundle()
        params.putString("screen_name", log.screenName)
        log.params.forEach { (key, value) -> params.putString(key, value.toString()) }
        analytics.logEvent("screen_view", params)
    }

    /** Any other event, its parameters as strings. */
    fun event(name: String, params: Map<String, Any>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value.toString()) }
        analytics.logEvent(name, bundle)
    }
}
