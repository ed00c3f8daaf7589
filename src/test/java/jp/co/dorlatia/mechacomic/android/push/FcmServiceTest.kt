/*
 * Starts FcmService straight through Robolectric with the intent Firebase Messaging uses for a
 * message, and checks what it posts. deliver copies each pair into the intent's extras next to a
 * fixed message id, then creates the service and runs one start command. The tests read what was
 * posted through the shadow of the system NotificationManager.
 */
package jp.co.dorlatia.mechacomic.android.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push arrives as Firebase Messaging starts the app's service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class FcmServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)!!

    private fun deliver(vararg data: Pair<String, String>) {
        // Every delivery carries the same message id, so the repeat in the second test differs
        // from the first in nothing.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("google.message_id", "0:1")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1)
    }

    @Test fun pushMessagePostsANotificationOnTheAppsChannel() {
        deliver("rpr_id" to "campaign-1", "message" to "新刊が出ました")

        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals(app.getString(R.string.notification_channel_id), posted.channelId)
        assertNotNull(notifications.getNotificationChannel(posted.channelId))
        assertEquals("新刊が出ました", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /**
     * Of the three deliveries only the first posts: the second repeats campaign-2, and the third
     * has no rpr_id.
     */
    @Test fun repeatedDeliveryAndOtherSendersPostNothingMore() {
        deliver("rpr_id" to "campaign-2", "message" to "一度だけ")
        deliver("rpr_id" to "campaign-2", "message" to "一度だけ")
        deliver("message" to "Repro 以外から")

        assertEquals(listOf("一度だけ"), shadowOf(notifications).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
    }
}
