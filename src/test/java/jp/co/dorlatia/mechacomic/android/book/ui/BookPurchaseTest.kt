/*
 * Robolectric tests that open book 101 from the top tabs' action and drive its detail page and
 * purchase dialogs through Screen. The results are checked against the coins, favourites, watched
 * books and bought chapters and volumes held in BackendStub's state. A buy first shows a verify
 * dialog with the price, and then 購入する posts it. Each test waits for a navigation destination or a
 * text before it asserts on the state. The stub lives for the whole class, so reset puts the
 * balance back to 500 and empties the sets after every test.
 */
package jp.co.dorlatia.mechacomic.android.book.ui

import com.android.billingclient.api.PlayBillingStandIn
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ActionTopToBook
import unnamed.AppComponent
import unnamed.ErrorContext

/**
 * Book detail and the purchase paths, from the app's start against the backend stand-in: a buy is
 * verified first, then posted, and the stand-in's coin balance decides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class BookPurchaseTest {
    companion object {
        // Started before the first app is created: the app builds its API client when it starts.
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * JUnit makes a new instance for each test, so the quest is hidden again at the start of every
     * test, even though reset turns it back on. Tests that want the quest set questHidden to false
     * themselves.
     */
    private val state = stub.state.apply {
        // The quest the book page would show first stays out of these purchases' way.
        questHidden = true
    }

    /**
     * The app's generated component is cast to AppComponent so that a test can reach the same
     * ErrorContext the app reports errors into.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent

    @After fun reset() {
        clearPreferences()
        // 500 is the starting balance the assertions rely on, for example 保有コイン 500 and 500 − 30 =
        // 470.
        state.coins = 500
        state.favorites.clear()
        state.watched.clear()
        state.boughtChapters.clear()
        state.boughtVolumes.clear()
        state.questHidden = false
    }

    /** The app started and the book 星降る街の探偵 (101) opened as the top tabs open a book. */
    internal fun openBook(): Screen = Screen().apply {
        nav.navigate(ActionTopToBook(Book.withBookId(101)))
        waitForText("星降る街の探偵")
    }

    @Test fun bookDetailShowsTheBookAndKeepsTheFavouriteAndNotice() {
        val screen = openBook()
        assertTrue(screen.texts().containsAll(listOf("佐藤 遥", "第1話", "第5話", "保有コイン 500")))
        screen.click("お気に入り登録")
        screen.click("更新通知を受け取る")
        screen.waitFor { "お気に入り解除" in screen.texts() && "更新通知を止める" in screen.texts() }
        assertEquals(setOf(101), state.favorites)
        assertEquals(setOf(101), state.watched)
    }

    @Test fun buyingAChapterLowersTheBalanceAndOpensTheViewer() {
        val screen = openBook()
        screen.click("第2話")
        screen.waitForText("価格 30コイン")
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        // 500 − 30 = 470: one chapter at the verified price of 30 coins.
        assertEquals(470, state.coins)
        assertEquals(setOf(10102), state.boughtChapters)
        assertEquals(10102, screen.nav.currentBackStackEntry!!.arguments!!.getParcelable<jp.co.dorlatia.mechacomic.android.element.models.Chapter>("firstChapter")!!.id)
    }

    @Test fun theChapterListShowsTheNewestFirstAndVerifiesTheTappedChapter() {
        val screen = openBook()
        screen.click("話一覧")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.chapterListFragment && "第1話" in screen.texts() }
        // Only the texts starting with 第 are the chapter labels. Their order in texts() is the
        // order asserted below.
        val chapters = screen.texts().filter { it.startsWith("第") }
        assertEquals(listOf("第5話", "第4話", "第3話", "第2話", "第1話"), chapters)
        screen.click("第4話")
        screen.waitForText("価格 30コイン")
    }

    /**
     * With too few coins (and the quests shown, as on a new install) the buy opens the coin store
     * with the chapter pending; once coins are bought, the chapter's dialog is in front at once and
     * the chapter is bought.
     */
    @Test fun withTooFewCoinsTheBuyOpensTheCoinStoreAndResumesOnceCoinsAreBought() {
        PlayBillingStandIn.reset()
        // 10 coins is less than the 30-coin price, so the buy goes to the store instead of
        // posting.
        state.coins = 10
        state.questHidden = false
        val screen = openBook()
        screen.closeQuest()
        screen.click("第2話")
        screen.waitForText("価格 30コイン")
        screen.click("購入する")
        // The store only has to be somewhere on the back stack, not necessarily the current
        // destination.
        screen.waitFor { screen.nav.currentBackStack.value.any { it.destination.id == R.id.storeFragment } }
        // The store holds book 101 and chapter 10102 as its pending chapter, and that is what
        // brings the verify dialog back after the coins are bought.
        assertEquals(PendingChapter.FromSingleChapter(101, 10102), screen.nav.getBackStackEntry(R.id.storeFragment).arguments!!.getParcelable<PendingChapter>("pendingChapter"))
        assertEquals(10, state.coins)
        assertTrue(state.boughtChapters.isEmpty())

        CoinsTestSupport.buyCoins(screen.activity, "￥110", 110)
        screen.waitFor { screen.nav.currentDestination?.id == R.id.chapterVerifyDialogFragment && "価格 30コイン" in screen.texts() }
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        assertEquals(setOf(10102), state.boughtChapters)
        // The 80 fits a balance of 110 after the coin purchase, minus the 30-coin chapter.
        assertEquals(80, state.coins)
    }

    @Test fun aBalanceChangedSinceTheVerificationIsRefusedAndReported() {
        val screen = openBook()
        val errors = component.errorContextProvider.get() as ErrorContext
        // This starts collecting right away on the test's thread, so the error emitted during the
        // click below is not missed. first() completes with that single event.
        val reported = CoroutineScope(Dispatchers.Unconfined).async { errors.eventStore.first() }
        screen.click("第2話")
        screen.waitForText("価格 30コイン")
        // The balance is changed after the dialog has shown a price verified against 500 but
        // before the buy is posted, so the post sees a different balance and is refused.
        state.coins = 480
        screen.click("購入する")
        screen.waitFor { reported.isCompleted }
        assertEquals("コイン残高が変わりました", (reported.getCompleted() as AppSharedEffects.Error).messageActions.title)
        assertEquals(480, state.coins)
        assertTrue(state.boughtChapters.isEmpty())
        assertFalse(screen.nav.currentDestination?.id == R.id.viewerFragment)
    }

    @Test fun aBulkOrderBuysTheTickedChapters() {
        val screen = openBook()
        screen.click("まとめて購入")
        screen.waitForText("第3話")
        screen.click("第2話")
        screen.click("第3話")
        screen.click("選んだ2話を購入手続きへ")
        screen.waitForText("価格 60コイン")
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        assertEquals(setOf(10102, 10103), state.boughtChapters)
        // Two chapters at 30 coins each make 60, and 500 − 60 = 440.
        assertEquals(440, state.coins)
    }

    @Test fun buyingAVolumeLowersTheBalanceAndOpensTheViewer() {
        val screen = openBook()
        screen.click("巻")
        screen.click("400")
        screen.waitForText("価格 400コイン")
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        assertEquals(setOf(1011), state.boughtVolumes)
        // 500 − 400 = 100 for the single volume 1011.
        assertEquals(100, state.coins)
        assertEquals(1011, screen.nav.currentBackStackEntry!!.arguments!!.getInt("volumeId"))
    }

    /** A volume short of coins, the quests shown: once coins are bought, its dialog is in front at once and it is bought. */
    @Test fun aVolumeShortOfCoinsIsBoughtOnceCoinsAreBought() {
        PlayBillingStandIn.reset()
        // 300 coins is short of the 400-coin volume, so the buy needs coins first.
        state.coins = 300
        state.questHidden = false
        val screen = openBook()
        screen.closeQuest()
        screen.click("巻")
        screen.click("400")
        screen.waitForText("価格 400コイン")
        screen.click("購入する")
        CoinsTestSupport.buyCoins(screen.activity, "￥110", 400)
        screen.waitFor { screen.nav.currentDestination?.id == R.id.volumeVerifyDialogFragment && "保有コイン 400" in screen.texts() }
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        assertEquals(setOf(1011), state.boughtVolumes)
        // The dialog showed 保有コイン 400 after the coin purchase, and 400 − 400 = 0.
        assertEquals(0, state.coins)
    }
}
