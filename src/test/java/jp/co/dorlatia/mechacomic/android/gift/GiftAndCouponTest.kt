package jp.co.dorlatia.mechacomic.android.gift

import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.await
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.clickText
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.launch
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.nav
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.open
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.screenTexts
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.webViews
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Gifts (GET gifts, POST gift_receive) and a coupon's screens (coupons/{id}, exclude_books). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class GiftAndCouponTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Before fun reset() {
        stub.state.receivableGifts.apply { clear(); put(1, 102) }
        stub.state.usableGifts.clear()
    }

    @Test fun aGiftIsReceivedOnceAndThenGone() {
        val activity = launch()
        open(activity, R.id.giftFragment)
        await("the gift to receive") { "受け取る" in screenTexts(activity) }
        assertTrue("海辺のレストラン" in screenTexts(activity))

        clickText(activity.get().window.decorView, "受け取る")
        await("the gift received") { "あと1回・7日間" in screenTexts(activity) }
        assertFalse("受け取る" in screenTexts(activity))
        assertEquals(emptyMap<Int, Int>(), stub.state.receivableGifts)
        assertEquals(mapOf(1 to 102), stub.state.usableGifts)
    }

    /** A receive the server refuses (the gift is gone) shows its reason; the about link opens the description page. */
    @Test fun aRefusedReceiveShowsWhyAndTheAboutLinkOpensTheDescription() {
        val activity = launch()
        open(activity, R.id.giftFragment)
        await("the gift to receive") { "受け取る" in screenTexts(activity) }
        // Emptied after the list has loaded, so the screen still offers the gift while the server
        // refuses the receive.
        stub.state.receivableGifts.clear()
        clickText(activity.get().window.decorView, "受け取る")
        await("the refusal") { "このギフトはもう受け取れません" in dialogTexts() }
        // The refusal dialog is dismissed so the next click reaches the gift screen underneath.
        ShadowDialog.getLatestDialog().dismiss()

        clickText(activity.get().window.decorView, "ギフトについて")
        // Checked at once, without an await, so the navigation must already have happened when the
        // click returns.
        assertEquals(R.id.giftDescriptionFragment, nav(activity).currentDestination?.id)
        // The page's address is read from the WebView's Robolectric shadow, which records the last
        // URL loaded.
        await("the description page") { webViews(activity.get().window.decorView).firstOrNull()?.let { shadowOf(it).lastLoadedUrl } == "https://comics.example/gift/about" }
    }

    /**
     * Empty when no dialog is shown or it has no window, so the await keeps polling until the
     * refusal appears.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeTexts(it) }.orEmpty()

    @Test fun aCouponShowsItsBooksAndTheBooksItExcludes() {
        val activity = launch()
        // Opens the coupon detail with couponId 1 in its arguments.
        open(activity, R.id.couponDetailFragment, bundleOf("couponId" to 1))
        await("the coupon") { "50%OFF" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("50%OFFクーポン", "星降る街の探偵", "海辺のレストラン")))
        // The excluded book must not show on the coupon's own page, only on the exclusions page
        // opened below.
        assertFalse("鋼の翼" in screenTexts(activity))

        clickText(activity.get().window.decorView, "対象外の作品")
        assertEquals(R.id.couponExcludeBooksFragment, nav(activity).currentDestination?.id)
        await("the excluded book") { "鋼の翼" in screenTexts(activity) }
    }
}
