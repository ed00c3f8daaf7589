/*
 * Exercises the quest card: it opens over the store with its missions and can be hidden, a billing
 * flash gets its own card, its tab buttons work over my page, and the home asks for a quest only
 * after some time. The BackendStub is shared by the whole class. Each test therefore sets
 * questHidden itself, and the billing flash test restores what it changed. Analytics events are
 * read by reflection from the private events list of the FirebaseAnalytics instance, and the last
 * test writes the home's last-ask time into the preference DataStore before a home starts.
 */
package jp.co.dorlatia.mechacomic.android.quest

import com.android.billingclient.api.PlayBillingStandIn
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.LocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.toStoreString
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment
import jp.co.dorlatia.mechacomic.android.home.ui.TopTabScreen
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mangaapp.runWhileLooping
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.mypage.MyPageWeb
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import unnamed.ActionGlobalMyPage
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.QuestManager
import unnamed.QuestPreferences
import unnamed.TokenStore
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.composeDescriptions
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.await
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.clickText
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.launch
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.nav
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.open
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport.texts
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The quest of GET quest opens over the store as its card; hiding it posts quest/hide, though the
 * dialog is gone first. A billing flash in the quest list has its card too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class QuestTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @Test fun aQuestShowsItsMissionsAndHidingItPostsQuestHide() {
        PlayBillingStandIn.reset()
        val activity = launch()
        open(activity, R.id.storeFragment)
        // With the quest not hidden, opening the store brings the quest dialog up over it; the
        // test waits for that destination before reading the latest dialog.
        await("the quest dialog") { nav(activity).currentDestination?.id == R.id.questDialogFragment }
        val dialog = ShadowDialog.getLatestDialog()
        await("the missions") { "1話購入する" in texts(dialog.window!!.decorView) }
        // The card: its image, its deadline, its missions with their progress, and both its buttons.
        assertTrue("クエストの画像" in composeDescriptions(dialog.window!!.decorView))
        // The first nine texts, in order: the deadline, then each mission's text, progress and
        // points, then the two buttons.
        assertEquals(listOf("2099/12/31", "1話購入する", "(0/1)", "10ポイントGET", "お気に入りに3作品登録する", "(0/3)", "20ポイントGET", "ホームへ", "ランキングへ"),
            texts(dialog.window!!.decorView).take(9))

        clickText(dialog.window!!.decorView, "今後このクエストを表示しない")
        clickText(dialog.window!!.decorView, "閉じる")
        // The stub sets questHidden only when the post reaches it, so this wait ends once the
        // request has actually been made.
        await("quest/hide posted") { stub.state.questHidden }
        await("the store again") { nav(activity).currentDestination?.id == R.id.storeFragment }
        assertEquals(R.id.storeFragment, nav(activity).currentDestination?.id)
    }

    @Test fun aBillingFlashInTheQuestListShowsItsCardAndLogsItsConfirm() {
        PlayBillingStandIn.reset()
        stub.state.questHidden = true
        // With the quest hidden, the card shows the billing flash from the quest list, whose
        // deadline the stub takes from billingFlashDeadline.
        stub.state.billingFlashDeadline = "2099/11/30"
        val activity = launch()
        open(activity, R.id.storeFragment)
        await("the quest dialog") { nav(activity).currentDestination?.id == R.id.questDialogFragment }
        val dialog = ShadowDialog.getLatestDialog()
        await("the billing flash") { "+50ボーナス" in texts(dialog.window!!.decorView) }
        assertEquals(listOf("コイン購入でボーナスがもらえます", "+50ボーナス", "2099/11/30", "コインを購入する"), texts(dialog.window!!.decorView).take(4))

        clickText(dialog.window!!.decorView, "コインを購入する")
        // The tap shows up as this analytics event name among those events() reads.
        await("the confirm logged") { "billing_flash_quest_tap_confirm" in events() }
        await("the store again") { nav(activity).currentDestination?.id == R.id.storeFragment }
        // Put back so that later tests on the shared stub see no billing flash and a plain quest.
        stub.state.billingFlashDeadline = null
        stub.state.questHidden = false
    }

    /**
     * Each button is tried from the other tab, so ending on its tab shows the button switched tabs
     * rather than leaving the tab as it was.
     */
    @Test fun theQuestCardsHomeButtonOverMyPageLeadsToTheHomeTab() = questCardButtonLeadsToItsTab(R.id.navigation_ranking, "ホームへ", R.id.navigation_home)

    @Test fun theQuestCardsRankingButtonOverMyPageLeadsToTheRankingTab() = questCardButtonLeadsToItsTab(R.id.navigation_home, "ランキングへ", R.id.navigation_ranking)

    /** The tabs on [shown], my page opened over them, its quest's card: its [button] leads back to the tabs, on [tab]. */
    private fun questCardButtonLeadsToItsTab(shown: Int, button: String, tab: Int) {
        stub.state.questHidden = false
        val screen = TopTabScreen()
        screen.select(shown)
        Navigation.findNavController(screen.activity, R.id.nav_host_fragment).navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        val root = screen.activity.window.decorView
        val component = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent
        // The page must have loaded and the quest must have arrived as Standard before the quest
        // link is tapped.
        MyPageWeb.webView(root)
        screen.waitFor { (component.questManagerProvider.get() as QuestManager).questStateFlow.value is QuestView.Standard }
        MyPageWeb.tapLink(root, "クエスト")
        // The destination alone is not enough, since the dialog's texts must already hold the
        // button before it can be clicked.
        screen.waitFor { screen.destination() == R.id.questDialogFragment && screen.dialog()?.let { button in screen.texts(it) } == true }
        screen.click(screen.dialog()!!, button)
        // Success needs both the top tabs as the destination and the bottom navigation's selected
        // item equal to tab.
        screen.waitFor { screen.destination() == R.id.topTabFragment && screen.activity.findViewById<BottomNavigationView>(R.id.top_tab_navigation)?.selectedItemId == tab }
    }

    /** The events the app has logged to analytics so far (the stand-in keeps their names). */
    @Suppress("UNCHECKED_CAST")
    private fun events(): List<String> = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).let { analytics ->
        synchronized(analytics) { (FirebaseAnalytics::class.java.getDeclaredField("events").apply { isAccessible = true }.get(analytics) as List<String>).toList() }
    }

    @Test fun theHomeAsksForTheQuestAtMostHourlyAndLogsEachQuestsStartOnce() {
        stub.state.questHidden = false
        val component = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent
        @Suppress("UNCHECKED_CAST")
        val preferences = component.preferenceStoreProvider.get() as DataStore<Preferences>
        val tokenStore = component.tokenStoreProvider.get() as TokenStore
        // askedAt writes LAST_HOME_QUEST_TIME through the DataStore, and runWhileLooping lets the
        // edit complete before the next home is started.
        fun askedAt(time: LocalDateTime) = runWhileLooping {
            preferences.edit { it[QuestPreferences.LAST_HOME_QUEST_TIME] = time.toStoreString() }
        }
        val now = LocalDateTime.now()
        // Later counts are compared with this one, so the checks hold whatever quest_start events
        // the list already contains.
        val starts = events().count { it == "quest_start" }

        // Asked half an hour ago, today (a new date asks again): the home does not ask again.
        askedAt(maxOf(now.minusMinutes(30), now.toLocalDate().atStartOfDay()))
        val screen = TopTabScreen()
        val home = screen.page<HomeComposeFragment>().requireView()
        screen.waitFor { "所持コイン 500コイン" in screen.texts(home) }
        // The coin text shows the home has loaded, and questView still being Empty shows that it
        // fetched no quest.
        assertEquals(QuestView.Empty, tokenStore.questView.value)

        // Two hours ago: the next home asks, and the quest's start is logged.
        askedAt(now.minusHours(2))
        val next = TopTabScreen()
        next.waitFor { tokenStore.questView.value is QuestView.Standard }
        next.waitFor { events().count { it == "quest_start" } == starts + 1 }

        // The same quest again logs no second start.
        runWhileLooping { (component.questManagerProvider.get() as QuestManager).refreshQuestState() }
        next.idle()
        assertEquals(starts + 1, events().count { it == "quest_start" })
        // The written time is removed so that later tests' homes do not find it.
        clearPreferences()
    }
}
