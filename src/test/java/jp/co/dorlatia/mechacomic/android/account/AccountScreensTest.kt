/*
 * Robolectric tests that drive the app through AccountScreens against one BackendStub, started
 * before the class and closed after it. Tests seed stub.state (accounts, web users, linked
 * devices, mails, coin expirations, users), act through the screens, then check both the screens
 * and that state. Each test builds its own AccountScreens, which launches MainActivity anew.
 * Because the stub and its state outlive single tests, many tests make an address of their own
 * through account(), and the few that change shared maps restore them themselves.
 */
package jp.co.dorlatia.mechacomic.android.account

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.edit
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mangaapp.idleFrame
import jp.co.dorlatia.mechacomic.android.mypage.MyPageWeb
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import unnamed.AccountPrefs
import unnamed.DeepLinks
import unnamed.TemporaryEmailFetcher

/** The account jobs through their screens, against the accounts the backend stand-in keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class AccountScreensTest {
    /**
     * The stub lives in the companion, so one instance and one state serve every test in the
     * class; nothing resets that state between tests.
     */
    companion object {
        private val stub = BackendStub()

        /**
         * Starting before any test builds AccountScreens means the stub already answers the first
         * requests the freshly launched app makes.
         */
        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        /**
         * The stub is closed once, after every test has run; changes tests made to its state are
         * not undone here.
         */
        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * The app's preference store is one per process (a delegate), so it outlives the test's app:
     * the next test, of this class or another, starts as a clean install again.
     */
    @After fun forgetTheInstall() = clearPreferences()

    /** An account of its own for each test, so that the tests change nothing another reads. */
    private fun account(name: String) = "$name@comics.example".also { stub.state.accounts[it] = "secret123" }

    /**
     * The address is not made through account(), so this test passes only if the stub already
     * knows it with the password secret123.
     */
    @Test fun logInRefusesAWrongPasswordAndAcceptsTheRightOne() {
        val app = AccountScreens()
        app.activity.navigator.toLogin()
        app.awaitScreen(R.id.loginAccountFragment)
        app.type(R.id.loginIdInput, "reader@comics.example")
        app.type(R.id.passwordInput, "wrong")
        app.tap(R.id.primaryButton)
        // The refusal shows in a dialog, with the inquiry form to follow; the password is cleared.
        val dialog = app.awaitDialog("メールアドレスまたはパスワードが違います")
        assertEquals("お問い合わせ", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // An empty password field after the refusal shows the screen cleared it, and loggedIn
        // stays false.
        assertEquals("", app.text(R.id.passwordInput))
        assertFalse(app.loggedIn)
        // Dismissing the dialog leaves the login screen in front, so the second attempt types into
        // the same fields.
        dialog.dismiss()

        app.type(R.id.passwordInput, "secret123")
        app.tap(R.id.primaryButton)
        app.await("logged in") { app.loggedIn }
    }

    @Test fun aWebUsersRefusedLoginShowsItsErrorAndActions() {
        val email = account("web")
        // A web user with a course, linked to another device, makes the login stop first at a
        // confirmation screen; the refusal comes only after its action button.
        stub.state.webUsers[email] = listOf("月額コース")
        stub.state.linkedDevices[email] = "another-device"
        val app = AccountScreens()
        app.activity.navigator.toLogin()
        app.awaitScreen(R.id.loginAccountFragment)
        app.type(R.id.loginIdInput, email)
        app.type(R.id.passwordInput, "secret123")
        app.tap(R.id.primaryButton)
        app.awaitScreen(R.id.loginAccountConfirmFragment)
        // The expected message joins the address with a purchased-volume count of 0.
        assertEquals("$email でログインします。購入済みの単行本: 0冊", app.text(R.id.messageText))
        app.tap(R.id.actionButton)
        val dialog = app.awaitDialog("このアカウントは他の端末と連携しています")
        // The refusal's follow-up opens the inquiry form.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // startedIntents drains the application's queue of started activities into its list, so
        // the inquiry intent is found whether it started before or during the wait.
        app.await("the inquiry form") { app.startedIntents().any { it.data.toString().endsWith("/inquiry") } }
        assertFalse(app.loggedIn)
    }

    /**
     * logIn ends logged in; opening the login again must then land on the top tab screen instead
     * of the login form.
     */
    @Test fun aLoggedInAccountIsSentFromTheLoginScreenToTheTop() {
        val app = AccountScreens()
        app.logIn(account("twice"), "secret123")
        app.activity.navigator.toLogin()
        app.awaitScreen(R.id.topTabFragment)
    }

    @Test fun theLoggedInDialogLinksBackToThePageThatAskedForTheLogin() {
        val app = AccountScreens()
        // openUrl records the page before the login; the dialog's link must later lead back to
        // this same URL.
        app.sharedViewModel.openUrl("https://comics.example/campaign")
        // The login ends on my page, which notices it with the logged-in dialog.
        app.logIn(account("linker"), "secret123")
        assertEquals(R.id.myPageComposeFragment, app.nav.previousBackStackEntry!!.destination.id)
        // The logged-in dialog is view based, so its linkView is found and clicked directly on the
        // dialog's views.
        ShadowDialog.getLatestDialog().requireViewById<android.view.View>(R.id.linkView).performClick()
        app.awaitScreen(R.id.webViewComposeFragment)
        // The web screen gets the page as its url argument.
        assertEquals("https://comics.example/campaign", app.nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test fun theAccountTokenIsKeptEncrypted() {
        val app = AccountScreens()
        app.logIn(account("keeper"), "secret123")
        // The last session key in the stub belongs to this login, since logIn just created it.
        val token = stub.state.sessions.keys.last()
        val prefs = AccountPrefs(app.preferenceStore)
        val stored = runBlocking { app.preferenceStore.data.first() }
        // The stored flag marks the token as encrypted, and the raw stored value must differ from
        // the session token.
        assertEquals(true, stored[AccountPrefs.isEncryptTokenKey])
        assertNotEquals(token, stored[AccountPrefs.mechaAccountAccessTokenKey])
        // Requests go with the decrypted token.
        assertEquals(token, prefs.accessToken())
    }

    @Test fun anAddressKeptPlainBeforeTheFirstEncryptedSaveStaysReadable() {
        val app = AccountScreens()
        val prefs = AccountPrefs(app.preferenceStore)
        // runBlocking is needed because DataStore's edit and the AccountPrefs calls run as suspend
        // functions.
        runBlocking {
            // Removing isEncryptTokenKey and writing the address directly gives a store from
            // before encryption; saveTokens is then the first save, and mechacomicId must still
            // read the old plain value.
            app.preferenceStore.edit { it.remove(AccountPrefs.isEncryptTokenKey); it[AccountPrefs.mechaAccountMechacomicIdKey] = "old@comics.example" }
            prefs.saveTokens("token", "mobile")
            assertEquals("old@comics.example", prefs.mechacomicId())
        }
    }

    @Test fun registeringCreatesTheAccountAndItsFinishLinksBackWithTheNotice() {
        val app = AccountScreens()
        app.activity.navigator.toLogin()
        app.awaitScreen(R.id.loginAccountFragment)
        app.tap(R.id.secondaryButton)
        app.awaitScreen(R.id.registerAccountFragment)
        app.input("email", "new@comics.example")
        // Sending records a mail in the stub, from which lastMailTo later reads the registration
        // token.
        app.click("メールを送信する")
        app.awaitText("new@comics.example に登録用のメールを送信しました")

        // The mail's link opens the screen again with its token and address.
        val token = stub.state.lastMailTo("new@comics.example")!!
        // The page opened here is the one the finish dialog must link back to.
        app.sharedViewModel.openUrl("https://comics.example/campaign")
        // Navigating with token and email arguments opens the registration screen as the mail link
        // does, now at its password step.
        app.nav.navigate(R.id.registerAccountFragment, bundleOf("token" to token, "email" to "new@comics.example"))
        app.input("password", "newpass12")
        app.input("confirmPassword", "newpass12")
        app.click("登録する")
        // Success is checked in the stub's accounts map, which must hold the new password for the
        // address.
        app.await("the account") { stub.state.accounts["new@comics.example"] == "newpass12" }
        app.await("logged in") { app.loggedIn }
        // The finish dialog links back to the page that asked for the registration.
        app.await("the finish dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The finish dialog is Compose, so clickIn searches the semantics tree of the dialog
        // window's decor view, not the screen's.
        app.clickIn(ShadowDialog.getLatestDialog().window!!.decorView, "元のページへ戻る")
        app.awaitScreen(R.id.webViewComposeFragment)
        assertEquals("https://comics.example/campaign", app.nav.currentBackStackEntry!!.arguments!!.getString("url"))
        // Registration also leaves NoticeLinkedAccount among the shared states.
        assertTrue(AppSharedState.NoticeLinkedAccount in app.sharedStates.states.value)
    }

    @Test fun aFailedLinkCheckShowsItsMessage() {
        val app = AccountScreens()
        // No test records verify-unknown in stub.state.mails, and the expected outcome is a failed
        // check that sends the screen back to its address prompt.
        app.nav.navigate(R.id.registerAccountFragment, bundleOf("token" to "verify-unknown", "email" to "late@comics.example"))
        app.awaitDialog("もう一度メールを送信してください")
        app.awaitText("登録するメールアドレスを入力してください")
    }

    @Test fun aFailedLinkCheckStaysWhenTheScreenResumes() {
        val app = AccountScreens()
        app.nav.navigate(R.id.registerAccountFragment, bundleOf("token" to "verify-unknown", "email" to "late@comics.example"))
        app.awaitDialog("もう一度メールを送信してください")
        app.awaitText("登録するメールアドレスを入力してください")
        // The screen pauses and resumes, as under a dialog of the app or another app.
        val screens = (app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        // Lowering the fragment's maximum state to STARTED pauses it and raising it to RESUMED
        // resumes it; commitNow applies each step at once, so both lifecycle events happen before
        // the check.
        screens.beginTransaction().setMaxLifecycle(screens.primaryNavigationFragment!!, Lifecycle.State.STARTED).commitNow()
        screens.beginTransaction().setMaxLifecycle(screens.primaryNavigationFragment!!, Lifecycle.State.RESUMED).commitNow()
        idleFrame(listOf(app.activity.window.decorView))
        // Checked once, without waiting: the prompt must still be there right after the frame.
        assertTrue(app.texts().any { "登録するメールアドレスを入力してください" in it })
    }

    @Test fun registrationLinksToLogIn() {
        val app = AccountScreens()
        app.activity.navigator.toLogin()
        app.awaitScreen(R.id.loginAccountFragment)
        app.tap(R.id.secondaryButton)
        app.awaitScreen(R.id.registerAccountFragment)
        app.click("ログインはこちら")
        app.awaitScreen(R.id.loginAccountFragment)
        // The login screen opened from registration gets VIA_HOME as its loginFrom argument.
        assertEquals(LoginFrom.VIA_HOME, app.nav.currentBackStackEntry!!.arguments!!.getSerializable("loginFrom"))
    }

    @Test fun changingThePasswordChangesItOnTheServerWithCaptureBlocked() {
        val email = account("editor")
        val app = AccountScreens()
        app.logIn(email, "secret123")
        app.nav.navigate(R.id.settingsAccountFragment)
        app.click("パスワード変更")
        // captureBlocked reads FLAG_SECURE on the activity window; it must be set while the
        // password change screen is up.
        app.await("capture blocked") { app.captureBlocked }
        app.input("currentPassword", "secret123")
        app.input("newPassword", "changed-99")
        app.input("confirmPassword", "changed-99")
        app.click("変更する")
        app.awaitText("パスワードを変更しました")
        // The new password is checked in the stub's account map.
        assertEquals("changed-99", stub.state.accounts[email])
        app.click("戻る")
        app.awaitScreen(R.id.settingsAccountFragment)
        // Back on settings the flag is off again, so blocking capture is tied to the password
        // screen.
        assertFalse(app.captureBlocked)
    }

    @Test fun sendingTheResetMailBlocksCapture() {
        val app = AccountScreens()
        app.activity.navigator.toLogin()
        app.awaitScreen(R.id.loginAccountFragment)
        app.tap(R.id.firstLink)
        app.awaitScreen(R.id.sendResetMailFragment)
        app.await("capture blocked") { app.captureBlocked }
        // This test uses the fixed address of the login test rather than one from account().
        app.input("email", "reader@comics.example")
        app.click("送信する")
        app.awaitText("reader@comics.example にパスワード再設定用のメールを送信しました")
        // A mail to the address must now exist in the stub.
        assertTrue(stub.state.lastMailTo("reader@comics.example") != null)
    }

    @Test fun theResetMailsLinkOpensThePasswordResetWithCaptureBlocked() {
        val email = account("forgetful")
        // Seeding a reset mail under the token gives the reset screen a known token tied to this
        // account.
        stub.state.mails["verify-forgetful"] = "reset" to email
        val app = AccountScreens()
        // Navigating with the token opens the reset screen as the mail link would.
        app.nav.navigate(R.id.resetPasswordFragment, bundleOf("token" to "verify-forgetful"))
        app.awaitScreen(R.id.resetPasswordFragment)
        app.awaitText("パスワード再設定")
        // Here captureBlocked is asserted once the title shows, rather than awaited.
        assertTrue(app.captureBlocked)
    }

    @Test fun changingTheEmailGoesThroughTheTemporaryMailCheck() {
        val email = account("mover")
        val app = AccountScreens()
        app.logIn(email, "secret123")
        val fetcher = TemporaryEmailFetcher(app.component.accountApiClient())
        // No change was asked for in this app: the link is refused.
        val refused = runBlocking { fetcher.requestEmailEdit("verify-0") } as EditEmailResult.Error
        assertEquals("No temporally email in app", refused.throwable.message)

        app.nav.navigate(R.id.settingsAccountFragment)
        app.click("メールアドレス変更")
        app.input("email", "moved@comics.example")
        app.click("送信する")
        app.awaitText("moved@comics.example に確認メールを送信しました")
        val token = stub.state.lastMailTo("moved@comics.example")!!
        // The mail's link opens my page, whose emailFetcher makes the change.
        app.activity.navigator.navigate(DeepLinks.resolveString("native://verify-update-mechacomic-id?token=$token")!!)
        // Each poll reads the stored address afresh, since the change completes some time after
        // the deep link.
        app.await("the new address") { runBlocking { AccountPrefs(app.preferenceStore).mechacomicId() } == "moved@comics.example" }
        // The password moves with the account to the new address.
        assertEquals("secret123", stub.state.accounts["moved@comics.example"])
    }

    @Test fun theAccountCoinScreenListsExpiringPoints() {
        stub.state.coinExpirations["2099/12/31"] = 120
        val app = AccountScreens()
        app.logIn(account("saver"), "secret123")
        app.nav.navigate(R.id.settingsAccountFragment)
        app.click("保有コイン")
        app.click("Android")
        app.awaitText("120コイン失効")
        // The date must show as a text node of its own.
        assertTrue("2099/12/31" in app.texts())
        // The expirations map is shared by all tests in the class, so this test empties it at its
        // end.
        stub.state.coinExpirations.clear()
    }

    @Test fun aFailedCoinLoadShowsItsError() {
        val app = AccountScreens()
        // Opened without logging in, the coin screen's request fails and the error shows in a
        // dialog.
        app.nav.navigate(R.id.accountCoinFragment)
        app.awaitDialog("401 unauthorized")
    }

    @Test fun loggingOutEndsTheSessionAndRestartsTheApp() {
        val app = AccountScreens()
        app.logIn(account("leaver"), "secret123")
        val token = stub.state.sessions.keys.last()
        app.nav.navigate(R.id.settingsAccountFragment)
        app.click("ログアウト")
        // The guest user can't log in again: the logout fails and says why.
        val users = stub.state.users.toMap()
        stub.state.users.clear()
        app.click("ログアウトする")
        app.awaitDialog("ユーザーが見つかりません").dismiss()
        // Restoring the users lets the second logout go through.
        stub.state.users.putAll(users)

        app.click("ログアウトする")
        // A started intent with FLAG_ACTIVITY_CLEAR_TASK marks the restart; then the old activity
        // finishes, the app is logged out and the stub no longer holds the session token.
        app.await("the restart") { app.startedIntents().any { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 } }
        assertTrue(app.activity.isFinishing)
        assertFalse(app.loggedIn)
        assertFalse(token in stub.state.sessions)
    }

    @Test fun theLicenceScreenShowsBothLinkSections() {
        val app = AccountScreens()
        app.nav.navigate(R.id.licenseFragment)
        app.awaitText("JetBrains/kotlin")
        // The licence's link before the library, the library's page after its text.
        val texts = app.texts()
        // Offsets around the library name: one before is the licence name and two after is the
        // project page, so one text lies between them.
        val name = texts.indexOf("JetBrains/kotlin")
        assertEquals("Apache License 2.0", texts[name - 1])
        assertEquals("https://github.com/JetBrains/kotlin", texts[name + 2])
    }

    @Test fun myPageOpensAndUnregisteringRemovesTheAccount() {
        val email = account("quitter")
        val app = AccountScreens()
        app.logIn(email, "secret123")
        // Popping the logged-in dialog returns to my page beneath it.
        app.nav.popBackStack()
        app.awaitScreen(R.id.myPageComposeFragment)
        // MyPageWeb.page reads my page's web content, which must show the account address in a
        // paragraph.
        assertTrue("<p>$email</p>" in MyPageWeb.page(app.activity.window.decorView))
        MyPageWeb.tapLink(app.activity.window.decorView, "退会")
        // The unregister confirmation is awaited as an AlertDialog and then confirmed with its
        // positive button.
        app.await("the unregister dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.awaitScreen(R.id.unregisterCompletedDialogFragment)
        // After unregistering, the stub no longer has the account.
        assertFalse(email in stub.state.accounts)
    }
}
