// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not served on
// Maven Central): the message as the intent's extras carry it. Only the members the app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The message data: every string extra except the keys reserved for FCM itself. The map is
     * built on the first call and kept, so later reads reuse it.
     */
    public Map<String, String> getData() {
        if (data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Values that are not strings are dropped, as are keys with the "google." or
                // "gcm." prefix and the exact keys from, message_type and collapse_key.
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
