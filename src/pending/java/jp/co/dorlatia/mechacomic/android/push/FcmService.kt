package jp.co.dorlatia.mechacomic.android.push

import com.google.firebase.messaging.FirebaseMessagingService
import io.repro.android.Repro
import unnamed.le8
import unnamed.uw
import unnamed.xx9

class FcmService : FirebaseMessagingService() {
    override fun c(remoteMessage: le8) {
        // The data map is built only when b is null and then kept in b, so later reads reuse it.
        if (remoteMessage.b == null) {
            val bundle = remoteMessage.a
            // Message data: every string extra except the keys reserved for FCM itself
            uw<String, String>(0).apply {
                for (key in bundle.keySet()) {
                    val value = bundle[key]
                    // Values that are not strings are dropped, as are keys with the "google." or
                    // "gcm." prefix and the keys in RESERVED_KEYS.
                    if (value is String && !(key.startsWith("google.") || key.startsWith("gcm.") || key in RESERVED_KEYS)) {
                        this[key] = value
                    }
                }
            }.let { remoteMessage.b = it }
        }

        val data = remoteMessage.b
        // The duplicate check runs only for messages Repro handles. A repeat is logged and
        // skipped, and a first delivery is marked as received.
        if (Repro.applicationShouldHandlePushNotification(this, data)) {
            if (Repro.isAlreadyReceivedPushNotification(this, data)) {
                xx9.a.f("Ignore push notification: it is already received: $data")
            } else {
                Repro.markPushNotificationReceived(this, data)
            }
        }
    }

    /**
     * Every new token is passed to Repro as the push registration ID.
     */
    override fun d(token: String) {
        if ("REPRO_TOKEN_PLACEHOLDER".isNotEmpty()) {
            Repro.setPushRegistrationID(token)
        }
    }

    companion object {
        /**
         * These are exact-match keys, dropped on top of the prefix checks.
         */
        private val RESERVED_KEYS = setOf(
            "from",
            "message_type",
            "collapse_key",
        )
    }
}
