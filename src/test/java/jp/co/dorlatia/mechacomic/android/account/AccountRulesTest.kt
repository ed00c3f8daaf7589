package jp.co.dorlatia.mechacomic.android.account

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus
import jp.co.dorlatia.mechacomic.android.element.models.PasswordsValidation
import jp.co.dorlatia.mechacomic.android.stub.BackendStub
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import unnamed.AccountApiClient
import unnamed.AccountRepository
import unnamed.ApiError
import unnamed.AuthPreferences
import unnamed.BackendUrls
import unnamed.ErrorContext
import unnamed.HeaderInterceptor
import unnamed.LoginAccountUseCase2
import unnamed.LoginCoordinator
import unnamed.PasswordApi
import unnamed.PasswordValidator
import unnamed.VersionNumber

/** The rules the account screens rest on: the password rules and the stand-in's refusals. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    @get:Rule val tmp = TemporaryFolder()
    private val stub = BackendStub().also { it.start() }

    @After fun stop() = stub.close()

    @Test fun passwordRules() {
        val rules = PasswordValidator()
        assertTrue(rules.validatePasswords("abc-1234", "abc-1234").isValid)
        assertEquals(PasswordsValidation(false, true, true), rules.validatePasswords("abc123", "abc123"))
        assertEquals(PasswordsValidation(true, false, true), rules.validatePasswords("abc 12345", "abc 12345"))
        assertEquals(PasswordsValidation(true, true, false), rules.validatePasswords("abc12345", "abc12346"))
        assertFalse(rules.validatePasswords("", "").isValid)
    }

    @Test fun wrongPasswordIsRefusedAndRightOneLogsIn() = runBlocking {
        val store = PreferenceDataStoreFactory.create { File(tmp.root, "a.preferences_pb") }
        val appInfo = AppInfo("15", "3.13.0", 35, "Pixel", "device-1")
        val retrofit = Retrofit.Builder().baseUrl(BackendUrls.resolve("https://comics.example/api2/"))
            .addConverterFactory(WireConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(appInfo, AuthPreferences(store))).build()).build()
        val api = { ordinal: Int -> PasswordApi(retrofit, ErrorContext(), VersionNumber(), ordinal) }
        val loggedIn = MutableStateFlow(false)
        val loginState = object : LoginState {
            override fun isLoggedIn() = loggedIn
            override fun setLoggedIn(isLogin: Boolean) { loggedIn.value = isLogin }
            override val events = emptyFlow<LoginState.Event>()
        }
        val client = AccountApiClient(api(0), store, appInfo, loginState, AccountRepository(api(5), api(0), store, appInfo))

        val refused = LoginAccountUseCase2(client).login("reader@comics.example", "wrong") as LoginAccountResult.Error
        assertEquals("メールアドレスまたはパスワードが違います", (refused.throwable as ApiError).message)
        assertEquals(LoginAccountResult.Verified(MechaAccountRegisterStatus.RegisteredUser),
            LoginAccountUseCase2(client).login("reader@comics.example", "secret123"))
        assertEquals(LoginAccountResult.Switched, LoginCoordinator(client, appInfo, loginState).login("reader@comics.example", "secret123"))
        assertTrue(loggedIn.value)
        assertEquals("reader@comics.example", client.getAccountManagement().mechacomicId)
    }
}
