package jp.co.dorlatia.mechacomic.android.mangaapp

import android.content.Context
import android.provider.Settings
import com.google.firebase.FirebaseApp

/**
 * MangaApp on a Robolectric device. Before the app starts, it does what a device does and
 * Robolectric does not: gives the device an ANDROID_ID (the app component requires one) and runs
 * the FirebaseInitProvider of the manifest (Robolectric creates providers only when first used).
 */
class TestMangaApp : MangaApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Settings.Secure.putString(base.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        FirebaseApp.initializeApp(this)
    }
}
