package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinView
import jp.co.dorlatia.mechacomic.android.element.models.AccountManagementView
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import jp.co.dorlatia.mechacomic.android.element.models.LogoutResult
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus as AccountRegisterStatus
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import jp.co.dorlatia.mechacomic.android.element.models.Token as TokenModel
import jp.co.dorlatia.mechacomic.android.element.models.extentions.storedToLocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The account that an e-mail address (mechacomic_id) and a password identify, on the account
 * service ([service], the MechaApi wrapper). Logging in saves the account's token in AccountPrefs,
 * where the API client's header interceptor reads it, and tells [loginState]; logging out goes back
 * to this install's guest user ([accounts]).
 */
class AccountApiClient(
    private val service: PasswordApi,
    private val store: DataStore<Preferences>,
    private val appInfo: AppInfo,
    private val loginState: LoginState,
    private val accounts: AccountRepository,
) {
    private val prefs = AccountPrefs(store)
    val accountPrefs get() = prefs

    suspend fun addRecentId(id: Int) {
        // Moves the id to the front without duplicates and keeps at most 20. For example, [3, 5,
        // 7] with 5 added becomes [5, 3, 7].
        val ids = (recentIds() as Collection<Int>).toMutableList()
        if (ids.contains(id)) {
            ids.remove(id)
        }
        ids.add(0, id)
        val limited = ids.take(20)
        store.edit { it[recentIdsKey] = limited.joinToString(",") }
    }

    suspend fun updateMechaId(mechaId: String): String {
        val result = service.updateMechaId(mechaId)
        return result.data.mechacomic_id
    }

    suspend fun getRegisterStatus(mailAddress: String, password: String): AccountRegisterStatus {
        val result = service.getRegisterStatus(mailAddress, password)
        val mechaAccountRegisterStatus = result.data
        // Presence of web user info marks a web account. Without it, the status is RegisteredUser.
        return if (mechaAccountRegisterStatus.web_user_info != null) {
            AccountRegisterStatus.WebUser(
                mechaAccountRegisterStatus.web_user_info.mail_address,
                mechaAccountRegisterStatus.web_user_info.bought_book_count,
                mechaAccountRegisterStatus.web_user_info.course,
            )
        } else {
            AccountRegisterStatus.RegisteredUser
        }
    }

    suspend fun verifyMailLink(mailToken: String): String {
        val result = service.verifyMailLink(mailToken)
        return result.data.mechacomic_id
    }

    suspend fun getCoinBalance(): AccountCoinView {
        val result = service.getCoinBalance()
        val m = result.data
        return AccountCoinView(
            m.web?.let { PlatformInfoMapper.toModel(it) },
            m.ios?.let { PlatformInfoMapper.toModel(it) },
            m.android?.let { PlatformInfoMapper.toModel(it) },
        )
    }

    suspend fun getAccountManagement(): AccountManagementView {
        val result = service.getAccountManagement()
        val m = result.data
        return AccountManagementView(m.mechacomic_id, m.is_credit_registered)
    }

    suspend fun recentIds(): Any? =
        store.data.map { prefs -> prefs[recentIdsKey]?.split(',')?.filter { it.isNotEmpty() }?.map { it.toInt() } ?: emptyList() }.first()

    suspend fun readPrimaryDateTime(): Any? = readDateTime(primaryDateTimeKey)

    suspend fun readSecondaryDateTime(): Any? = readDateTime(secondaryDateTimeKey)

    suspend fun readTertiaryDateTime(): Any? = readDateTime(tertiaryDateTimeKey)

    private suspend fun readDateTime(key: androidx.datastore.preferences.core.Preferences.Key<String>): Any? {
        val stored = store.data.map { it[key] ?: "" }.first()
        // An empty stored string means no value was saved and maps to null.
        if (stored.length == 0) {
            return null
        }
        return stored.storedToLocalDateTime()
    }

    /**
     * Logs in to the account and links this device's user to it (the web user's login).
     */
    suspend fun loginRequest(mailAddress: String, password: String): LoginAccountResult {
        val token = service.authenticateSocial(mailAddress, password, appInfo.deviceId).data
        storeAlternateValues(mailAddress, password)
        storeValues(token.access_token, token.encrypted_mobile_uid)
        Repro.setStringUserProfile("web_login_status", "login")
        loginState.setLoggedIn(true)
        return LoginAccountResult.LoggedIn
    }

    /**
     * Switches to the device user already linked to the account.
     */
    suspend fun loginWithToken(mailAddress: String, password: String, deviceId: String): TokenModel {
        val result = service.issueToken(mailAddress, password, deviceId)
        val token = result.data
        return TokenModel(token.access_token, token.encrypted_mobile_uid)
    }

    /** Mails a registration link to the address. */
    suspend fun sendRegisterMail(mailAddress: String) {
        service.unlinkAccount(mailAddress)
    }

    /** Creates the account from the registration mail's token, then logs in to it. */
    suspend fun registerAccount(token: String, password: String, passwordConfirm: String): String {
        // Session values are cleared before the register call, so they stay cleared even if that
        // call fails.
        prefs.clearAccount()
        loginState.setLoggedIn(false)
        val mailAddress = verifyMailLink(token)
        service.sendVerification(token, password, passwordConfirm)
        loginRequest(mailAddress, password)
        return mailAddress
    }

    suspend fun sendResetPasswordMail(mailAddress: String) {
        service.changeMechaId(mailAddress)
    }

    suspend fun verifyResetPasswordToken(token: String) {
        service.deleteSession(token)
    }

    /** Sets a new password with the reset mail's token. */
    suspend fun editPassword(token: String, passwords: Passwords): EditPasswordResult =
        editPasswordCoroutine(this, token, passwords)

    internal suspend fun resetPassword(token: String, newPassword: String, confirmPassword: String) {
        service.linkAccount(token, newPassword, confirmPassword)
    }

    /** Changes the password of the logged-in account. */
    suspend fun updatePassword(passwords: Passwords): EditPasswordResult {
        service.sendFeedback(passwords.currentPassword, passwords.newPassword, passwords.confirmPassword)
        storeAlternateValues(savedMailAddress(), passwords.newPassword)
        return EditPasswordResult.Success
    }

    /** Mails a link that confirms a new address for the logged-in account. */
    suspend fun sendEditEmailMail(mailAddress: String) {
        service.resendMail(mailAddress)
    }

    suspend fun verifyEditEmailLink(token: String) {
        service.deleteAccount(token)
    }

    /**
     * Forgets the account and goes back to this install's guest user.
     */
    suspend fun logout(): LogoutResult {
        resetValues()
        // The guest user's login makes it this device's session again; the server ends the
        // member account's.
        accounts.refreshToken()
        loginState.setLoggedIn(false)
        Repro.setStringUserProfile("web_login_status", "logout")
        return LogoutResult.Success
    }

    /** Deletes the user the token names on the server, then forgets it here. */
    suspend fun unregister(tokens: PasswordApi) {
        tokens.clearTokens()
        store.edit { it.clear() }
        loginState.setLoggedIn(false)
    }

    suspend fun isMechaAccount(): Boolean = savedMailAddress().isNotEmpty()

    suspend fun savedMailAddress(): String = prefs.mechacomicId()

    private suspend fun savedPassword(): String = prefs.password()

    /** Forgets the member account's values. */
    suspend fun resetValues() {
        prefs.clearAccount()
    }

    /** Saves the token pair the API client sends. */
    suspend fun storeValues(first: String, second: String) {
        prefs.saveTokens(first, second)
    }

    /** Saves the account's address and password. */
    suspend fun storeAlternateValues(first: String, second: String) {
        prefs.saveAccount(first, second)
    }

    companion object {
        private val recentIdsKey = stringPreferencesKey("RECENT_IDS")
        private val primaryDateTimeKey = stringPreferencesKey("PRIMARY_DATE_TIME")
        private val secondaryDateTimeKey = stringPreferencesKey("SECONDARY_DATE_TIME")
        private val tertiaryDateTimeKey = stringPreferencesKey("TERTIARY_DATE_TIME")
    }
}
