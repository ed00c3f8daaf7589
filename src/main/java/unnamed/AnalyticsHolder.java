package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one FirebaseAnalytics instance of the app component, created on first use under lock.
 */
public final class AnalyticsHolder {
    public static final Object lock = new Object();
    public static volatile FirebaseAnalytics instance;

    private AnalyticsHolder() {
    }
}
