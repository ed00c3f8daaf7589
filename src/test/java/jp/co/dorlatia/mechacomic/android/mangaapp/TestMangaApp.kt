package jp.co.dorlatia.mechacomic.android.mangaapp

import android.content.Context
import android.provider.Settings
import com.google.firebase.FirebaseApp

/**
 * MangaApp on a Robolectric device. Before the app starts, it does what a device does and
 * Robolectric does not: gives the device an ANDROID_ID (the app component requires one), runs
 * the FirebaseInitProvider of the manifest (Robolectric creates providers only when first used)
 * and names the app's process after its package (Robolectric leaves it null when the application
 * has meta-data, and WorkManager then takes this for a secondary process and runs no work).
 */
class TestMangaApp : MangaApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Settings.Secure.putString(base.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        FirebaseApp.initializeApp(this)
        base.applicationInfo.processName = base.packageName
    }
}
