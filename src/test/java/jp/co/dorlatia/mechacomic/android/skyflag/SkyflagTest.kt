package jp.co.dorlatia.mechacomic.android.skyflag

import android.webkit.WebView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.linkRequest
import jp.co.dorlatia.mechacomic.android.mangaapp.webViews
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.await
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.click
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.idle
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.launch
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.nav
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.open
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.screenTexts
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.JobTestSupport
import unnamed.RemoteConfigDefault

/** The store's Skyflag button opens the offerwall page of the variant SkyflagDirections chooses; the offerwall portal opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class SkyflagTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @After fun defaultSettings() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefault.entries.associate { it.key to it.defaultValue })
    }

    /**
     * The store's Skyflag button opens the Compose page (SkyflagDirections' choice while no legacy
     * screen is set) with the app's headers; an app link in it (native://presents) goes through the
     * app's navigator and opens the present list.
     */
    @Test fun theSkyflagPageOpensWithItsHeadersAndItsAppLinksOpenTheirScreens() {
        stub.state.questHidden = true
        val activity = launch()
        open(activity, R.id.storeFragment)
        await("the store") { "無料でポイントを貯める" in screenTexts(activity) }
        click(activity.get().window.decorView, "無料でポイントを貯める")
        assertEquals(R.id.skyflagComposeFragment, nav(activity).currentDestination?.id)
        await("the offerwall page") { webViews(activity.get().window.decorView).any { shadowOf(it).lastLoadedUrl == "https://sl.skyflag.jp/offer" } }
        val page = webViews(activity.get().window.decorView).single()
        assertEquals("Android", shadowOf(page).lastAdditionalHttpHeaders["X-OS-Name"])

        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, linkRequest("native://presents")))
        idle()
        assertEquals(R.id.presentListFragment, nav(activity).currentDestination?.id)
    }

    /** With SkyflagFragment in the remote-config list of legacy screens, the View-based page opens, with the app's headers. */
    @Test fun theLegacySkyflagPageOpensWhenTheSettingsAskForIt() {
        stub.state.questHidden = true
        val activity = launch()
        JobTestSupport.setRemoteConfig("legacy_screens" to "SkyflagFragment")
        open(activity, R.id.storeFragment)
        await("the store") { "無料でポイントを貯める" in screenTexts(activity) }
        click(activity.get().window.decorView, "無料でポイントを貯める")
        assertEquals(R.id.skyflagFragment, nav(activity).currentDestination?.id)
        val webView = activity.get().findViewById<WebView>(jp.co.dorlatia.mechacomic.android.R.id.web_view)!!
        await("the offerwall page") { shadowOf(webView).lastLoadedUrl == "https://sl.skyflag.jp/offer" }
        assertEquals("Android", shadowOf(webView).lastAdditionalHttpHeaders["X-OS-Name"])
    }

    /** The portal's view model is made with the URL the screen passes (an assisted view model); its MyChips links open MyChips. */
    @Test fun theOfferWallPortalOpensItsPage() {
        stub.state.questHidden = true
        val activity = launch()
        open(activity, R.id.storeFragment)
        await("the store") { "ポイントがもらえる広告" in screenTexts(activity) }
        click(activity.get().window.decorView, "ポイントがもらえる広告")
        assertEquals(R.id.offerWallPortalComposeFragment, nav(activity).currentDestination?.id)
        await("the portal page") { webViews(activity.get().window.decorView).any { shadowOf(it).lastLoadedUrl == "https://offerwall.example/portal" } }

        // A MyChips redirect in the portal's page opens the MyChips offerwall (MyChipsComposeNavAction).
        val page = webViews(activity.get().window.decorView).single()
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, linkRequest("https://api.mychips.io/redirect?offer=1")))
        idle()
        assertEquals(R.id.myChipsComposeFragment, nav(activity).currentDestination?.id)
        // Its page opens at that URL with the app's headers (WebViewUiState's startUrl and requestInfo).
        await("the MyChips page") {
            webViews(activity.get().window.decorView).any { shadowOf(it).lastLoadedUrl == "https://api.mychips.io/redirect?offer=1" }
        }
        val myChips = webViews(activity.get().window.decorView).single { shadowOf(it).lastLoadedUrl == "https://api.mychips.io/redirect?offer=1" }
        assertEquals("Android", shadowOf(myChips).lastAdditionalHttpHeaders["X-OS-Name"])
    }
}
