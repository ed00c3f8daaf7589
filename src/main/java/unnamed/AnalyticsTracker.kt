/*
 * Keeps the collection flag in a companion flow that every instance shares, and switches Firebase
 * collection along with it.
 */
package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The analytics collection switch (one for the whole process, as Firebase's is).
 */
class AnalyticsTracker {

    val isAnalyticsEnabled: StateFlow<Boolean> = enabled.asStateFlow()

    fun setAnalyticsEnabled(value: Boolean) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).setAnalyticsCollectionEnabled(value)
        // Collectors see the new value only after Firebase has been switched.
        enabled.value = value
    }

    private companion object {
        /**
         * Starts true and holds whatever was last set.
         */
        val enabled = MutableStateFlow(true)
    }
}
