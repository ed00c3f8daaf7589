/*
 * Tests BooksMediaBrowserService by building it with Robolectric and registering its binder for
 * bindService. It then connects a MediaBrowserCompat whose context reports a chosen package name.
 * The launcher package gets the cluster lists; any other package is refused. browse connects,
 * subscribes to a parent id and returns the children's titles, waiting through
 * JobTestSupport.await. reset empties the bought chapters and calls JobTestSupport.forgetInstall
 * after each test.
 */
package jp.co.dorlatia.mechacomic.android.mediahome.books

import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.JobTestSupport

/** The media-home launcher binds the books service and browses its clusters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class BooksMediaBrowserServiceTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()

        /**
         * The client package name that the service accepts.
         */
        const val LAUNCHER = "com.google.android.apps.mediahome.launcher"
    }

    @After fun reset() {
        stub.state.boughtChapters.clear()
        JobTestSupport.forgetInstall()
    }

    /** Connects as [client] asking for suggestions and lists the titles under [parentId] (the root when null); null when refused. */
    private fun browse(client: String, parentId: String? = null): List<String>? {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, BooksMediaBrowserService::class.java)
        // Each browse builds a fresh service and binds the browser to it.
        val service = Robolectric.buildService(BooksMediaBrowserService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // Lists both the app's package and the client under this process's uid, so the client name
        // the browser sends matches the calling uid.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName, client)
        // Reports the client as the package name, so the connection comes in under it.
        val context = object : ContextWrapper(app) { override fun getPackageName() = client }
        var connected: Boolean? = null
        val browser = MediaBrowserCompat(context, component, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
            override fun onConnectionFailed() { connected = false }
        }, bundleOf("mediahome_recommendation_hints" to true))
        browser.connect()
        // A refused connection sets connected to false, which browse returns as null.
        if (!JobTestSupport.await { connected }) return null
        var titles: List<String>? = null
        // A null parentId browses the root, which lists the clusters.
        browser.subscribe(parentId ?: browser.root, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
                titles = children.map { it.description.title.toString() }
            }
        })
        // Disconnects once the titles have arrived.
        return JobTestSupport.await { titles }.also { browser.disconnect() }
    }

    @Test fun launcherGetsTheClustersOtherPackagesNothing() {
        JobTestSupport.openAppOnce()
        assertEquals(listOf("作品を探す", "あなたへのおすすめ", "続きを読む"), browse(LAUNCHER))
        // A package that is not the launcher gets no connection at all.
        assertNull(browse("com.example.other"))
    }

    @Test fun recommendClusterListsTheBooksNotBoughtYet() {
        JobTestSupport.openAppOnce()
        // With chapter 10102 marked as bought, the recommend cluster must list exactly these two
        // titles, in order.
        stub.state.boughtChapters += 10102
        assertEquals(listOf("海辺のレストラン", "鋼の翼"), browse(LAUNCHER, "jp.co.dorlatia.mechacomic.recommend"))
    }
}
