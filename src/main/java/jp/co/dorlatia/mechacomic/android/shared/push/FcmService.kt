/*
 * Forwards Firebase Cloud Messaging callbacks to the Repro SDK: message data that Repro claims is
 * marked as received once, and each refreshed registration token becomes Repro's push registration
 * ID.
 */
package jp.co.dorlatia.mechacomic.android.shared.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.repro.android.Repro
import timber.log.Timber

class FcmService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Push handling is off when no Repro token is configured
        if ("YOUR_REPRO_SDK_TOKEN".isEmpty()) {
            return
        }
        val data = remoteMessage.data
        if (Repro.applicationShouldHandlePushNotification(this, data)) {
            // A message whose data Repro already recorded is only logged, so a redelivered push is
            // not marked twice.
            if (Repro.isAlreadyReceivedPushNotification(this, data)) {
                Timber.d("Ignore push notification: it is already received: $data")
            } else {
                Repro.markPushNotificationReceived(this, data)
            }
        }
    }

    override fun onNewToken(token: String) {
        if ("YOUR_REPRO_SDK_TOKEN".isNotEmpty()) {
            Repro.setPushRegistrationID(token)
        }
    }
}
