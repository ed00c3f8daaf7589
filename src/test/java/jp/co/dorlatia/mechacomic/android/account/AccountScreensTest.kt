package jp.co.dorlatia.mechacomic.android.account

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.os.bundleOf
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.mangaapp.TestMangaApp
import jp.co.dorlatia.mechacomic.android.mangaapp.clearPreferences
import jp.co.dorlatia.mechacomic.android.mypage.MyPageWeb
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ActionGlobalMyPage

/** The account jobs through their screens, against the accounts the backend stand-in keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMangaApp::class)
class AccountScreensTest {
    companion object {
        private val stub = BackendStub()

        @BeforeClass @JvmStatic fun start() {
            stub.start()
        }

        @AfterClass @JvmStatic fun stop() = stub.close()
    }

    /**
     * The app's preference store is one per process (a delegate), so it outlives the test's app:
     * the next test, of this class or another, starts as a clean install again.
     */
    @After fun forgetTheInstall() = clearPreferences()

    /** An account of its own for each test, so that the tests change nothing another reads. */
    private fun account(name: String) = "$name@comics.example".also { stub.state.accounts[it] = "secret123" }

    @Test fun logInRefusesAWrongPasswordAndAcceptsTheRightOne() {
        val app = AccountScreens()
        app.activity.navigator.toLogin()
        app.awaitScreen(R.id.loginAccountFragment)
        app.type(R.id.loginIdInput, "reader@comics.example")
        app.type(R.id.passwordInput, "wrong")
        app.tap(R.id.primaryButton)
        app.await("the error") { app.text(R.id.errorText).isNotEmpty() }
        assertEquals("メールアドレスまたはパスワードが違います", app.text(R.id.errorText))
        assertFalse(app.loggedIn)

        app.type(R.id.passwordInput, "secret123")
        app.tap(R.id.primaryButton)
        app.await("logged in") { app.loggedIn }
    }

    @Test fun registeringCreatesTheAccount() {
        val app = AccountScreens()
        app.activity.navigator.toLogin()
        app.awaitScreen(R.id.loginAccountFragment)
        app.tap(R.id.secondaryButton)
        app.awaitScreen(R.id.registerAccountFragment)
        app.input("email", "new@comics.example")
        app.click("メールを送信する")
        app.awaitText("new@comics.example に登録用のメールを送信しました")

        // The mail's link opens the screen again with its token and address.
        val token = stub.state.lastMailTo("new@comics.example")!!
        app.nav.navigate(R.id.registerAccountFragment, bundleOf("token" to token, "email" to "new@comics.example"))
        app.input("password", "newpass12")
        app.input("confirmPassword", "newpass12")
        app.click("登録する")
        app.await("the account") { stub.state.accounts["new@comics.example"] == "newpass12" }
        app.await("logged in") { app.loggedIn }
    }

    @Test fun changingThePasswordChangesItOnTheServer() {
        val email = account("editor")
        val app = AccountScreens()
        app.logIn(email, "secret123")
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        MyPageWeb.tapLink(app.activity.window.decorView, "アカウント設定")
        app.click("パスワード変更")
        app.input("currentPassword", "secret123")
        app.input("newPassword", "changed-99")
        app.input("confirmPassword", "changed-99")
        app.click("変更する")
        app.awaitText("パスワードを変更しました")
        assertEquals("changed-99", stub.state.accounts[email])
    }

    @Test fun loggingOutClearsTheSession() {
        val app = AccountScreens()
        app.logIn(account("leaver"), "secret123")
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        MyPageWeb.tapLink(app.activity.window.decorView, "アカウント設定")
        app.click("ログアウト")
        app.click("ログアウトする")
        app.awaitText("ログアウトしました")
        assertFalse(app.loggedIn)

        // Back on my page the app is the guest again.
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        app.awaitScreen(R.id.myPageComposeFragment)
        assertTrue("<p>ゲスト</p>" in MyPageWeb.page(app.activity.window.decorView))
    }

    @Test fun myPageOpensAndUnregisteringRemovesTheAccount() {
        val email = account("quitter")
        val app = AccountScreens()
        app.logIn(email, "secret123")
        app.nav.navigate(ActionGlobalMyPage(null, null, LoginFrom.VIA_HOME))
        app.awaitScreen(R.id.myPageComposeFragment)
        assertTrue("<p>$email</p>" in MyPageWeb.page(app.activity.window.decorView))
        MyPageWeb.tapLink(app.activity.window.decorView, "退会")
        app.await("the unregister dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.awaitScreen(R.id.unregisterCompletedDialogFragment)
        assertFalse(email in stub.state.accounts)
    }
}
