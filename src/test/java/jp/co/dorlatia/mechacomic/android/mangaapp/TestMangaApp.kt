package jp.co.dorlatia.mechacomic.android.mangaapp

import android.content.Context
import android.os.Looper
import android.provider.Settings
import com.google.firebase.FirebaseApp
import jp.co.dorlatia.mechacomic.android.stub.AndroidKeyStoreStandIn
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * MangaApp on a Robolectric device. Before the app starts, it does what a device does and
 * Robolectric does not: gives the device an ANDROID_ID (the app component requires one) and its
 * Android key store (a stand-in), runs
 * the FirebaseInitProvider of the manifest (Robolectric creates providers only when first used)
 * and names the app's process after its package (Robolectric leaves it null when the application
 * has meta-data, and WorkManager then takes this for a secondary process and runs no work).
 * After each test it runs what is due on the main looper before Robolectric empties it, until the
 * looper has had nothing to run for 300 ms (background work, such as the preference store's update
 * after a test clears it, still posts to it): Compose's dispatcher of the main thread is one per
 * JVM, and a dispatch of it dropped with the queue would stop every later test's screens from
 * updating.
 */
class TestMangaApp : MangaApp(), TestLifecycleApplication {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Settings.Secure.putString(base.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(this)
        base.applicationInfo.processName = base.packageName
    }

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        val looper = shadowOf(Looper.getMainLooper())
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 300) {
            if (!looper.isIdle) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(10)
        }
    }
}
