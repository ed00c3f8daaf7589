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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    @Test fun aCouponShowsItsBooksAndTheBooksItExcludes() {
        val activity = launch()
        open(activity, R.id.couponDetailFragment, bundleOf("couponId" to 1))
        await("the coupon") { "50%OFF" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("50%OFFクーポン", "星降る街の探偵", "海辺のレストラン")))
        assertFalse("鋼の翼" in screenTexts(activity))

        clickText(activity.get().window.decorView, "対象外の作品")
        assertEquals(R.id.couponExcludeBooksFragment, nav(activity).currentDestination?.id)
        await("the excluded book") { "鋼の翼" in screenTexts(activity) }
    }
}
