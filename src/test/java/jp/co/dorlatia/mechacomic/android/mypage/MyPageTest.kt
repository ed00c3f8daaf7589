package jp.co.dorlatia.mechacomic.android.mypage

import android.app.AlertDialog
import android.view.View
import com.android.billingclient.api.PlayBillingStandIn
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountScreens
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.mangaapp.semanticsNodes
import jp.co.dorlatia.mechacomic.android.store.CoinsTestSupport
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.ActionGlobalMyPage
import unnamed.AppComponent
import unnamed.QuestDialogFragmentArgs
import unnamed.QuestManager

/**
 * My page: the account's web page, its logged-in notice, the quest and store its links open, its
 * menu, back, and the alert of a purchase Play holds that the server has not credited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class MyPageTest {
    companion object {
        private val stub = BackendStub()
        private lateinit var origin: String

        @BeforeClass @JvmStatic fun start() {
            origin = stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    @After fun forgetTheInstall() {
        clearPreferences()
        PlayBillingStandIn.reset()
    }

    private fun component() = (RuntimeEnvironment.getApplication() as TestMangaApp).generatedComponent() as AppComponent

    @Test fun myPageShowsTheAccountsPageWithItsNoticeAndItsLinksOpenTheQuestAndTheStore() {
        stub.state.questHidden = false
        val app = AccountScreens()
        // The login opens my page, whose notice is the logged-in dialog; closed, it stays closed.
        app.logIn("reader@comics.example", "secret123")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryButton)!!.performClick()
        app.awaitScreen(R.id.myPageComposeFragment)
        val root = app.activity.window.decorView

        // The page of the account, asked for with the app's headers (the stand-in knows the session).
        val webView = shadowOf(MyPageWeb.webView(root))
        assertEquals("${origin}my", webView.lastLoadedUrl)
        assertEquals("Android", webView.lastAdditionalHttpHeaders["X-OS-Name"])
        assertTrue("<p>reader@comics.example</p>" in MyPageWeb.page(root))

        // Once the quest my page asked for has come, its link opens it.
        app.await("the quest") { (component().questManagerProvider.get() as QuestManager).questStateFlow.value is QuestView.Standard }
        MyPageWeb.tapLink(root, "クエスト")
        app.awaitScreen(R.id.questDialogFragment)
        assertEquals(1, QuestDialogFragmentArgs.fromBundle(app.nav.currentBackStackEntry!!.arguments!!).standard?.id)
        ShadowDialog.getLatestDialog().cancel()
        app.awaitScreen(R.id.myPageComposeFragment)

        // The store link opens the store, which takes up unconsumed purchases again.
        MyPageWeb.tapLink(root, "コイン購入")
        app.awaitScreen(R.id.storeFragment)
        assertTrue(app.nav.currentBackStackEntry!!.arguments!!.getBoolean("reconfirm"))
    }

    @Test fun aQuestCardClosedStaysMyPagesQuestUnlessItsBoxWasTickedToHideIt() {
        stub.state.questHidden = false
        val app = AccountScreens()
        val root = app.activity.window.decorView
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        app.awaitScreen(R.id.myPageComposeFragment)
        MyPageWeb.webView(root)
        app.await("the quest") { (component().questManagerProvider.get() as QuestManager).questStateFlow.value is QuestView.Standard }
        fun openQuest(screen: Int) {
            Thread.sleep(500) // The app takes the same link twice within half a second as one tap.
            MyPageWeb.tapLink(root, "クエスト")
            app.awaitScreen(screen)
            app.await("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
        // Closed with its box unticked: the quest link opens it again.
        openQuest(R.id.questDialogFragment)
        app.clickIn(ShadowDialog.getLatestDialog().window!!.decorView, "閉じる")
        app.awaitScreen(R.id.myPageComposeFragment)
        openQuest(R.id.questDialogFragment)
        // Closed with its box ticked: the server is told, and the quest link says there is none.
        app.clickIn(ShadowDialog.getLatestDialog().window!!.decorView, "今後このクエストを表示しない")
        app.clickIn(ShadowDialog.getLatestDialog().window!!.decorView, "閉じる")
        app.await("quest/hide posted") { stub.state.questHidden }
        app.awaitScreen(R.id.myPageComposeFragment)
        openQuest(R.id.noQuestDialogFragment)
        assertEquals("現在挑戦できるクエストはありません", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test fun theLoggedInNoticeShowsOnceNotOnALaterMyPageNorToTheGuestAfterTheLogout() {
        stub.state.questHidden = true
        val app = AccountScreens()
        app.logIn("notice@comics.example".also { stub.state.accounts[it] = "secret123" }, "secret123")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryButton)!!.performClick()
        app.awaitScreen(R.id.myPageComposeFragment)
        // My page opened again: its page loads, with no notice.
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        assertNoNotice(app)

        app.nav.navigate(R.id.settingsAccountFragment)
        app.click("ログアウト")
        app.click("ログアウトする")
        app.await("the restart") { app.activity.isFinishing }
        // The restarted app's guest: no notice either.
        val guest = AccountScreens()
        guest.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        assertNoNotice(guest)
    }

    /** My page is up with its page loaded (the state that says whether to notice is in), and stays so. */
    private fun assertNoNotice(app: AccountScreens) {
        app.awaitScreen(R.id.myPageComposeFragment)
        MyPageWeb.webView(app.activity.window.decorView)
        repeat(10) { idleFrame(listOf(app.activity.window.decorView)) }
        assertEquals(R.id.myPageComposeFragment, app.nav.currentDestination?.id)
    }

    @Test fun backGoesBackInThePageThenByWhereMyPageWasOpenedFrom() {
        stub.state.questHidden = true
        val app = AccountScreens()
        val root = app.activity.window.decorView
        fun back() {
            app.activity.onBackPressedDispatcher.onBackPressed()
            idleFrame(listOf(root))
        }
        app.nav.navigate(R.id.licenseFragment)
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        app.awaitScreen(R.id.myPageComposeFragment)
        // The user went on to another page of the site: back goes back there first.
        val webView = MyPageWeb.webView(root)
        shadowOf(webView).pushEntryToHistory("${origin}my")
        shadowOf(webView).pushEntryToHistory("${origin}my/confirm_unregister")
        back()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertEquals(R.id.myPageComposeFragment, app.nav.currentDestination?.id)
        // Opened from the home: back leaves for the screen before.
        back()
        app.awaitScreen(R.id.licenseFragment)

        // Opened after a login elsewhere: back goes to the top.
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_NOT_HOME))
        app.awaitScreen(R.id.myPageComposeFragment)
        MyPageWeb.webView(root)
        back()
        app.awaitScreen(R.id.topTabFragment)

        // Opened after an invalid account: back leaves the app.
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.INVALID_ACCOUNT))
        app.awaitScreen(R.id.myPageComposeFragment)
        MyPageWeb.webView(root)
        back()
        assertTrue(app.activity.isFinishing)
    }

    @Test fun theMenuOpensTheLicences() {
        stub.state.questHidden = true
        val app = AccountScreens()
        val root = app.activity.window.decorView
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        app.awaitScreen(R.id.myPageComposeFragment)
        MyPageWeb.webView(root)
        var menu: SemanticsNode? = semanticsNodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == "メニュー" }
        while (menu != null && SemanticsActions.OnClick !in menu.config) menu = menu.parent
        menu!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.awaitScreen(R.id.myPageMenuDialogFragment)
        app.await("the menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogMyPageMenuLicense)!!.performClick()
        app.awaitScreen(R.id.licenseFragment)
    }

    @Test fun aPaidPurchasePlayStillHoldsIsAlertedAndItsOkOpensTheStore() {
        stub.state.questHidden = true
        val activity = CoinsTestSupport.launch()
        val nav = CoinsTestSupport.nav(activity)
        // A purchase started in the store, still pending when the store is left.
        CoinsTestSupport.open(activity, R.id.storeFragment)
        CoinsTestSupport.await("the store's products") { "￥110" in CoinsTestSupport.screenTexts(activity) }
        CoinsTestSupport.click(activity.get().window.decorView, "￥110")
        CoinsTestSupport.await("the purchase pending") { CoinsTestSupport.PENDING in CoinsTestSupport.screenTexts(activity) }
        nav.popBackStack()
        nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        CoinsTestSupport.await("my page") { nav.currentDestination?.id == R.id.myPageComposeFragment }

        // Paid now, and not yet credited: my page alerts, and its OK opens the store.
        PlayBillingStandIn.setPaid(PlayBillingStandIn.purchaseTokens().single())
        CoinsTestSupport.await("the alert") {
            nav.currentDestination?.id == R.id.alertUnconsumedPurchaseDialogFragment && ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        CoinsTestSupport.await("the store") { nav.currentDestination?.id == R.id.storeFragment }
    }
}
