// Stand-in for io.repro.android.Repro (the Repro marketing SDK, not served on Maven Central; its
// decompiled internals stay in src/pending/java/io/repro): keeps the push switch, the user profile
// and the tracked events in memory. Only the members the app calls.
package io.repro.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Repro {
    private static boolean pushNotificationEnabled;
    private static final Map<String, String> userProfile = new HashMap<>();
    private static final List<String> trackedEvents = new ArrayList<>();

    private Repro() {
    }

    public static synchronized void enablePushNotification() {
        pushNotificationEnabled = true;
    }

    /** Records an event, as the SDK would before uploading it. */
    public static synchronized void track(String eventName) {
        trackedEvents.add(eventName);
    }

    public static synchronized void setStringUserProfile(String key, String value) {
        userProfile.put(key, value);
    }
}
