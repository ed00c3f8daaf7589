package jp.co.dorlatia.mechacomic.android.mangaapp

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import unnamed.dataStore

/**
 * MangaApp on a Robolectric device. Before the app starts, it does what a device does and
 * Robolectric does not: gives the device an ANDROID_ID (the app component requires one) and runs
 * the FirebaseInitProvider of the manifest (Robolectric creates providers only when first used).
 * The app's preference store is one per process (a static DataStore that outlives the test), so
 * it is emptied here: each test starts as a clean install, whatever backend stand-in it talks to.
 */
class TestMangaApp : MangaApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Settings.Secure.putString(base.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        FirebaseApp.initializeApp(this)
        runBlocking { dataStore.edit { it.clear() } }
    }

    /** As on a device, the application context is the application (Robolectric sets it only after attach). */
    override fun getApplicationContext(): Context = this
}
