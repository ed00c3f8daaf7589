/*
 * Robolectric tests that drive the coin store end to end against a BackendStub server and
 * PlayBillingStandIn. Each test launches the app, opens the store or a bulk order, and then waits
 * on on-screen texts, dialogs or the nav destination. A purchase takes two steps. Clicking a price
 * leaves one unpaid token in PlayBillingStandIn, and the backend credits coins only after the test
 * calls setPaid on that token. One stub serves the whole class, so every test depends on reset()
 * putting its shared state back first.
 */
package jp.co.dorlatia.mechacomic.android.store

import com.android.billingclient.api.PlayBillingStandIn
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.PENDING
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.await
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.buyCoins
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.clickText
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.click
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.launch
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.open
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.screenTexts
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.mangaapp.clickComposeText
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.runUntil
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.idle
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.nav
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Buying coins: the store lists Play's products; Play's purchase stays unpaid unless the test pays it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class StoreTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * The stub's state and PlayBillingStandIn's tokens outlive each test, and tests change coins,
     * questHidden and maintenance. Resetting before every test keeps the tests independent of
     * their order.
     */
    @Before fun reset() {
        PlayBillingStandIn.reset()
        // With the quest hidden, no quest dialog opens over the screens. The bulk-order test turns
        // it back on and has to close that dialog first.
        stub.state.questHidden = true
        stub.state.coins = 500
        stub.maintenance = false
    }

    /** An unpaid purchase shows the pending alert (StoreStateHandler) and credits nothing; once paid, the coins and the success message. */
    @Test fun aPurchaseAddsCoinsOnlyOncePaid() {
        val activity = launch()
        open(activity, R.id.storeFragment)
        // Products load asynchronously, so the coin line is read only once the ￥110 product is on
        // screen.
        await("the store's products") { "￥110" in screenTexts(activity) }
        assert("所持コイン 500コイン" in screenTexts(activity)) { screenTexts(activity) }

        click(activity.get().window.decorView, "￥110")
        await("the pending alert") { PENDING in screenTexts(activity) }
        // single() fails unless the click left exactly one outstanding token: none means no
        // purchase started, two means it started twice.
        val token = PlayBillingStandIn.purchaseTokens().single()
        // While the token is unpaid, the backend balance stays at the reset value of 500.
        assertEquals(500, stub.state.coins)
        assert("所持コイン 500コイン" in screenTexts(activity))

        PlayBillingStandIn.setPaid(token)
        // 500 + 100 = 600, so the ￥110 product adds 100 coins once it is paid.
        await("the coins added") { "所持コイン 600コイン" in screenTexts(activity) }
        assertEquals(600, stub.state.coins)
        // After crediting, PlayBillingStandIn holds no token, so the paid purchase is not left
        // outstanding.
        assertEquals(emptyList<String>(), PlayBillingStandIn.purchaseTokens())
        // getLatestAlertDialog() is null until some alert has been shown. The ?.let then yields
        // null, and the wait keeps going.
        await("the success message") { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } == "購入完了" }
    }

    /** The header's banner (a book's) and notice link, the footer's restore and terms, and where they lead. */
    @Test fun theStoreShowsItsBannerNoticeRestoreAndTerms() {
        val activity = launch()
        open(activity, R.id.storeFragment)
        // The list and the other store views take their ids from the android module's R, while
        // destinations use mangaapp's R.
        val list = activity.get().findViewById<RecyclerView>(jp.co.dorlatia.mechacomic.android.R.id.list)!!
        // The scroll repeats on each pass of the wait, because the adapter's item count can grow
        // as the store loads. Only a bound footer item shows the terms link.
        await("the store's footer") { list.scrollToPosition(list.adapter!!.itemCount - 1); "特定商取引法に基づく表記" in screenTexts(activity) }
        assert("購入を復元する" in screenTexts(activity)) { screenTexts(activity) }
        click(activity.get().window.decorView, "特定商取引法に基づく表記")
        // Either web page fragment is accepted, since the contract page may open in the view-based
        // page or the Compose page.
        await("the contract page") { nav(activity).currentDestination?.id in setOf(R.id.webViewFragment, R.id.webViewComposeFragment) }
        assertEquals("https://comic-store.example/info/contract", nav(activity).currentBackStackEntry!!.arguments!!.getString("url"))
        nav(activity).navigateUp()

        // The list was left scrolled to the footer, so each pass scrolls back to position 0 before
        // looking for the header's notice text.
        await("the store's header") {
            activity.get().findViewById<RecyclerView>(jp.co.dorlatia.mechacomic.android.R.id.list)?.scrollToPosition(0)
            "注意事項をご確認のうえ、ご購入ください。" in screenTexts(activity)
        }
        assertEquals(View.VISIBLE, activity.get().findViewById<View>(jp.co.dorlatia.mechacomic.android.R.id.banner_view)!!.visibility)
        val notice = activity.get().findViewById<TextView>(jp.co.dorlatia.mechacomic.android.R.id.notice_text)!!
        (notice.text as Spanned).getSpans(0, notice.text.length, ClickableSpan::class.java).single().onClick(notice)
        await("the notice") { nav(activity).currentDestination?.id == R.id.storeNoticeFragment }
        nav(activity).navigateUp()

        await("the store's header again") { "注意事項をご確認のうえ、ご購入ください。" in screenTexts(activity) }
        activity.get().findViewById<View>(jp.co.dorlatia.mechacomic.android.R.id.banner_view)!!.performClick()
        await("the banner's book") { nav(activity).currentDestination?.id == R.id.bookComposeFragment }
    }

    /**
     * Coming back (the quests shown, as on a new install): with too few coins the bulk order opens
     * the store with its chapter pending; once Play's purchase is paid, the store goes back at once
     * and the chapter is bought and opens.
     */
    @Test fun aPurchaseShortOfCoinsResumesOnceCoinsAreBought() {
        // 20 coins are too few for the chapter, and showing the quest reproduces a new install.
        // The quest dialog therefore opens over the bulk order and has to be closed with 閉じる
        // first.
        stub.state.coins = 20
        stub.state.questHidden = false
        val activity = launch()
        open(activity, R.id.bulkOrderFragment, bundleOf("bookId" to 101))
        await("the quest over the bulk order") { nav(activity).currentDestination?.id == R.id.questDialogFragment }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "閉じる")
        // A lambda, so that each wait pass reads the activity's current decor view.
        val windows = { listOf(activity.get().window.decorView) }
        runUntil(windows) { "第2話" in composeTexts(activity.get().window.decorView) }
        clickComposeText(activity.get().window.decorView, "第2話")
        runUntil(windows) { "選んだ1話を購入手続きへ" in composeTexts(activity.get().window.decorView) }
        clickComposeText(activity.get().window.decorView, "選んだ1話を購入手続きへ")
        runUntil(windows) { "購入する" in composeTexts(activity.get().window.decorView) }
        clickComposeText(activity.get().window.decorView, "購入する")
        await("the store") { "￥110" in screenTexts(activity) }
        // The store is opened from the bulk order with shouldBack set to true. After a paid
        // purchase, that flag takes the store straight back to the pending chapter.
        assertEquals(true, nav(activity).getBackStackEntry(R.id.storeFragment).arguments!!.getBoolean("shouldBack"))

        buyCoins(activity.get(), "￥110", 120)
        runUntil(windows) { nav(activity).currentDestination?.id == R.id.viewerFragment }
        assertEquals(setOf(10102), stub.state.boughtChapters)
        // 20 + 100 bought = 120, and ending at 90 means 30 coins were spent on chapter 10102
        // (第2話).
        assertEquals(90, stub.state.coins)
    }

    /** The success message closed with back still completes the purchase: the store opened to come back leaves. */
    @Test fun theSuccessMessageClosedWithBackLeavesTheStore() {
        val activity = launch()
        // Opens the store directly with shouldBack set, the same way the bulk order opens it.
        open(activity, R.id.storeFragment, bundleOf("shouldBack" to true))
        await("the store") { "￥110" in screenTexts(activity) }
        click(activity.get().window.decorView, "￥110")
        // Paid only once the backend has answered the pending purchase, as Play's user pays later.
        await("the pending alert") { PENDING in screenTexts(activity) }
        PlayBillingStandIn.setPaid(PlayBillingStandIn.purchaseTokens().single())
        // isShowing is checked as well, because the latest alert may still be an earlier one, such
        // as the pending alert.
        await("the success message") { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).title == "購入完了" } == true }
        // cancel() closes the success alert the way the back key does, without pressing its
        // button. The store must still leave.
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        await("the store left") { nav(activity).currentDestination?.id != R.id.storeFragment }
    }

    /** A failed load shows its error and retry, not an empty store at 0 coins; the retry loads it. */
    @Test fun aFailedLoadShowsItsRetry() {
        val activity = launch()
        // Maintenance is switched on after launch, so only the store's own load fails, not the
        // app's start.
        stub.maintenance = true
        open(activity, R.id.storeFragment)
        await("the error") { "再読み込み" in screenTexts(activity) }
        // A failed load must not fall back to showing a zero balance.
        assertFalse("所持コイン 0コイン" in screenTexts(activity))

        stub.maintenance = false
        click(activity.get().window.decorView, "再読み込み")
        await("the store") { "所持コイン 500コイン" in screenTexts(activity) }
    }

    /** StoreViewModel.checkCoinLimit: reaching the limit already counts as over; no purchase starts. */
    @Test fun atTheCoinLimitNoPurchaseStarts() {
        // The balance exactly equals maxCoin. Opening the store alone raises the limit alert,
        // because reaching the limit counts as over it.
        stub.state.coins = stub.state.maxCoin
        val activity = launch()
        open(activity, R.id.storeFragment)
        await("the limit alert") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("コインの所持上限に達しています", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        click(activity.get().window.decorView, "￥110")
        await("the limit alert again") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // No token means the click at the limit never started a Play purchase.
        assertEquals(emptyList<String>(), PlayBillingStandIn.purchaseTokens())
    }
}
