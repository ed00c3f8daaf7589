package jp.co.dorlatia.mechacomic.android.chapter

import android.app.AlertDialog
import android.view.View
import com.android.billingclient.api.PlayBillingStandIn
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.LocalDateTime
import jp.co.dorlatia.mechacomic.android.book.ui.Screen
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.extentions.toStoreString
import jp.co.dorlatia.mechacomic.android.home.ui.chooseHomeGenre
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import jp.co.dorlatia.mechacomic.android.mangaapp.runWhileLooping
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AppComponent
import unnamed.QuestPreferences
import unnamed.ActionTopToBook

/**
 * Buying chapters, from the app's start against the backend stand-in: the confirm dialog's bodies
 * and coupon, the bulk order's order switch, the quest over the lists, and the screens that load
 * again after a purchase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class ChapterPurchaseTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    private val state = stub.state.apply {
        // The quest the book page would show first stays out of these purchases' way.
        questHidden = true
    }

    @After fun reset() {
        clearPreferences()
        state.questHidden = true
        state.coins = 500
        state.boughtChapters.clear()
    }

    /** The app started and book 101 opened as the top tabs open a book, its coupon popup (and [quest] shown first) closed. */
    private fun openBook(screen: Screen = Screen(), quest: Boolean = false) = screen.apply {
        nav.navigate(ActionTopToBook(Book.withBookId(101)))
        waitForText("クーポンの詳細を見る")
        if (quest) closeQuest()
        click("閉じる")
        waitFor { "クーポンの詳細を見る" !in texts() }
    }

    private fun Screen.chapterNames() = texts().filter { Regex("第\\d+話").matches(it) }

    @Test fun aChapterBoughtWithACouponIsChargedTheDiscountedPrice() {
        val screen = openBook()
        screen.click("第2話")
        screen.waitForText("価格 30コイン")
        screen.click("クーポンを使用しない")
        screen.waitForText("50%OFFクーポン")
        screen.click("50%OFFクーポン")
        screen.waitForText("15コイン")
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        assertEquals(485, state.coins)
        assertEquals(setOf(10102), state.boughtChapters)
    }

    @Test fun anOwnedChapterOpensItsOwnBodyAndReadsWithoutAPurchase() {
        state.boughtChapters += 10102
        val screen = openBook()
        screen.click("話一覧")
        screen.waitFor { "第1話" in screen.texts() }
        screen.click("第2話")
        screen.waitForText("購入済みの話です")
        screen.click("読む")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        assertEquals(10102, screen.nav.currentBackStackEntry!!.arguments!!.getParcelable<Chapter>("firstChapter")!!.id)
        assertEquals(500, state.coins)
    }

    /** Coins short from the chapter list: once the coins bought are paid, the list opens the chapter's dialog again, and it is bought. */
    @Test fun aChapterShortOfCoinsInTheListResumesOnceCoinsAreBought() {
        PlayBillingStandIn.reset()
        state.coins = 10
        val screen = openBook()
        screen.click("話一覧")
        screen.waitFor { "第1話" in screen.texts() }
        screen.click("第2話")
        screen.waitForText("価格 30コイン")
        val dialog = screen.nav.currentBackStackEntry
        screen.click("購入する")
        val store = { screen.activity.window.decorView }
        screen.waitFor { "￥110" in CoinsTestSupport.texts(store()) }
        CoinsTestSupport.click(store(), "￥110")
        screen.waitFor { CoinsTestSupport.PENDING in CoinsTestSupport.texts(store()) }
        PlayBillingStandIn.setPaid(PlayBillingStandIn.purchaseTokens().single())
        screen.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } == "購入完了" }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        screen.waitFor { screen.nav.currentBackStackEntry.let { it !== dialog && it?.destination?.id == R.id.chapterVerifyDialogFragment } && "購入する" in screen.texts() }
        assertEquals(R.id.chapterListFragment, screen.nav.previousBackStackEntry!!.destination.id)
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        assertEquals(setOf(10102), state.boughtChapters)
        assertEquals(80, state.coins)
    }

    @Test fun theBulkOrderListsInReverseWhenSwitched() {
        val screen = openBook()
        screen.click("まとめて購入")
        screen.waitFor { "第5話" in screen.texts() }
        assertEquals(listOf("第1話", "第2話", "第3話", "第4話", "第5話"), screen.chapterNames())
        screen.click("新着順")
        screen.waitFor { screen.chapterNames().firstOrNull() == "第5話" }
        assertEquals(listOf("第5話", "第4話", "第3話", "第2話", "第1話"), screen.chapterNames())
    }

    /** Back on the bulk order after buying (the quests shown), the chapters bought show as bought: it loads again at every start. */
    @Test fun backOnTheBulkOrderTheChaptersBoughtShowAsBought() {
        state.questHidden = false
        val screen = openBook(quest = true)
        screen.click("まとめて購入")
        screen.waitFor { "第5話" in screen.texts() }
        screen.click("第4話")
        screen.click("第5話")
        screen.click("選んだ2話を購入手続きへ")
        screen.waitForText("価格 60コイン")
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        screen.nav.popBackStack()
        screen.waitFor { screen.texts().count { it == "購入済み" } == 2 }
        assertEquals(listOf("第4話", "第5話"), screen.texts().zipWithNext().filter { it.second == "購入済み" }.map { it.first })
    }

    /**
     * The confirm dialog's campaign banner (the quests shown): none for a chapter without a gift;
     * the gift's label for a chapter of a book with one (book 102's, received on its page).
     */
    @Test fun onlyAChapterWithAGiftShowsTheCampaignBanner() {
        state.questHidden = false
        val screen = openBook(quest = true)
        screen.click("第2話")
        screen.waitForText("価格 30コイン")
        assertFalse("キャンペーン" in screen.texts())
        screen.click("閉じる")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.bookComposeFragment }
        screen.click("海辺のレストラン")
        screen.waitForText("ギフトを受け取りました")
        screen.click("第3話")
        screen.waitForText("価格 40コイン")
        assertTrue(screen.texts().containsAll(listOf("キャンペーン", "海辺のレストランのギフトが使えます")))
    }

    @Test fun theWaitingQuestOpensOverTheChapterListAndTheBulkOrder() {
        // The book page asked for its quest today already (it asks once a day): the quest waits for the lists.
        val app = RuntimeEnvironment.getApplication() as TestMangaApp
        @Suppress("UNCHECKED_CAST")
        val preferences = (app.generatedComponent() as AppComponent).preferenceStoreProvider.get() as DataStore<Preferences>
        runWhileLooping { preferences.edit { it[QuestPreferences.LAST_BOOK_QUEST_TIME] = LocalDateTime.now().toStoreString() } }
        state.questHidden = false
        val screen = openBook()
        screen.click("話一覧")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.questDialogFragment }
        assertEquals(R.id.chapterListFragment, screen.nav.previousBackStackEntry!!.destination.id)
        screen.nav.popBackStack(R.id.bookComposeFragment, false)
        screen.waitForText("まとめて購入")
        screen.click("まとめて購入")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.questDialogFragment }
        assertEquals(R.id.bulkOrderFragment, screen.nav.previousBackStackEntry!!.destination.id)
    }

    @Test fun afterAPurchaseTheChapterListTheBookAndTheHomeShowTheNewBalanceAndTheBoughtChapter() {
        // The first-run guide's home button opens the top tabs (the home's genre chosen before).
        chooseHomeGenre()
        val screen = Screen()
        screen.waitFor { screen.nav.currentDestination?.id == R.id.beginnerFragment }
        screen.activity.findViewById<View>(R.id.home_button)!!.performClick()
        screen.waitForText("所持コイン 500コイン")
        openBook(screen)
        screen.click("話一覧")
        screen.waitFor { "第1話" in screen.texts() }
        screen.click("第2話")
        screen.waitForText("価格 30コイン")
        screen.click("購入する")
        screen.waitFor { screen.nav.currentDestination?.id == R.id.viewerFragment }
        screen.nav.popBackStack(R.id.chapterListFragment, false)
        screen.waitForText("購入済み")
        screen.nav.popBackStack(R.id.bookComposeFragment, false)
        screen.waitFor { "保有コイン 470" in screen.texts() && "購入済み" in screen.texts() }
        screen.nav.popBackStack()
        screen.waitForText("所持コイン 470コイン")
    }
}
