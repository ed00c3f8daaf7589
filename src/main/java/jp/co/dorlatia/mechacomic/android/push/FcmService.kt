/*
 * Passes Firebase push messages and tokens to Repro. Each incoming message that Repro claims is
 * marked as received, unless Repro already has it, and each new token is registered with Repro.
 */
package jp.co.dorlatia.mechacomic.android.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.repro.android.Repro
import timber.log.Timber

class FcmService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Message data: every string extra except the keys reserved for FCM itself
        val data = remoteMessage.data
        if (Repro.applicationShouldHandlePushNotification(this, data)) {
            // A message Repro reports as already received is only logged, so it is never marked
            // twice. A message Repro does not claim gets no handling here.
            if (Repro.isAlreadyReceivedPushNotification(this, data)) {
                Timber.d("Ignore push notification: it is already received: $data")
            } else {
                Repro.markPushNotificationReceived(this, data)
            }
        }
    }

    override fun onNewToken(token: String) {
        if ("REPRO_TOKEN_PLACEHOLDER".isNotEmpty()) {
            Repro.setPushRegistrationID(token)
        }
    }
}
