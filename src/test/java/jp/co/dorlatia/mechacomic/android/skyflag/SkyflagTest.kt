package jp.co.dorlatia.mechacomic.android.skyflag

import android.webkit.WebView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.await
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.click
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.launch
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.nav
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.open
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.screenTexts
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store's Skyflag button opens the offerwall with the recommend API's offers above it. */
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

    @Test fun theSkyflagScreenLoadsItsRecommendList() {
        stub.state.questHidden = true
        val activity = launch()
        open(activity, R.id.storeFragment)
        await("the store") { "無料でポイントを貯める" in screenTexts(activity) }
        click(activity.get().window.decorView, "無料でポイントを貯める")
        await("the offers") { "鋼の翼を1話購入（50ポイント）" in screenTexts(activity) }
        assertEquals(R.id.skyflagFragment, nav(activity).currentDestination?.id)
        val webView = activity.get().findViewById<WebView>(jp.co.dorlatia.mechacomic.android.R.id.web_view)
        assertEquals("https://sl.skyflag.jp/offer", shadowOf(webView).lastLoadedUrl)

        click(activity.get().window.decorView, "鋼の翼を1話購入（50ポイント）")
        assertEquals("https://sl.skyflag.jp/offer/103", shadowOf(webView).lastLoadedUrl)
    }

    /** The portal's view model is made with the URL the screen passes (an assisted view model). */
    @Test fun theOfferWallPortalOpensItsPage() {
        stub.state.questHidden = true
        val activity = launch()
        open(activity, R.id.storeFragment)
        await("the store") { "ポイントがもらえる広告" in screenTexts(activity) }
        click(activity.get().window.decorView, "ポイントがもらえる広告")
        assertEquals(R.id.offerWallPortalComposeFragment, nav(activity).currentDestination?.id)
        await("the portal page") { webViews(activity.get().window.decorView).any { shadowOf(it).lastLoadedUrl == "https://offerwall.example/portal" } }
    }

    private fun webViews(view: android.view.View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
