package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.util.UUID
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountManagementView
import jp.co.dorlatia.mechacomic.android.proto.Token
import unnamed.AccountPrefs.Companion.accessTokenKey
import unnamed.AccountPrefs.Companion.deviceIdKey
import unnamed.AccountPrefs.Companion.encryptedMobileIdKey
import unnamed.AccountPrefs.Companion.passwordKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This install's account on the server. A guest is a uuid and password the app makes up on first
 * start and registers; logging in with them again gives a fresh token. A member account is the
 * mail address and password saved at member login. The tokens are saved in AccountPrefs, where
 * the API client's header interceptor reads them. Errors of the calls (503, outdated version, ...)
 * reach the caller.
 */
class AccountRepository(
    private val tokenApi: PasswordApi,
    private val mechaApi: PasswordApi,
    private val store: DataStore<Preferences>,
    private val appInfo: AppInfo,
) {
    private val prefs = AccountPrefs(store)

    /**
     * Gets a guest token: registers this install's guest the first time, logs it in again after.
     */
    suspend fun fetchGuestToken() = mutex.withLock {
        guestToken()
    }

    /**
     * Gets a fresh token for the account in use: the member account once one is logged in,
     * else the guest.
     */
    suspend fun refreshToken() = mutex.withLock {
        val mechacomicId = prefs.mechacomicId()
        val mechaPassword = prefs.password()
        if (mechacomicId.isEmpty() || mechaPassword.isEmpty()) {
            guestToken()
        } else {
            val token = mechaApi.refreshToken(mechacomicId, mechaPassword).data
            prefs.saveTokens(token.access_token, token.encrypted_mobile_uid)
        }
    }

    /**
     * Which account this install has: a member account once one is logged in, else the guest,
     * or none before the first start registered one.
     */
    suspend fun fetchAccount(): UserAccount {
        val guest = store.data.first()
        return when {
            prefs.mechacomicId().isNotEmpty() && prefs.password().isNotEmpty() -> UserAccount.MechaAccount
            !guest[deviceIdKey].isNullOrEmpty() && !guest[passwordKey].isNullOrEmpty() -> UserAccount.GuestAccount
            else -> UserAccount.NoAccount
        }
    }

    suspend fun loadUserProfile(): MechaAccountManagementView = mechaApi.getAccountManagement().data

    private suspend fun guestToken() {
        val guest = store.data.first()
        val uuid = guest[deviceIdKey]
        val password = guest[passwordKey]
        if (uuid.isNullOrEmpty() || password.isNullOrEmpty()) {
            register()
        } else {
            save(tokenApi.loginWithToken(uuid, password, appInfo.deviceId).data, uuid, password)
        }
    }

    private suspend fun register() {
        val uuid = UUID.randomUUID().toString()
        val password = UUID.randomUUID().toString()
        save(tokenApi.exchangeToken(uuid, password, appInfo.deviceId).data, uuid, password)
    }

    private suspend fun save(token: Token, uuid: String, password: String) {
        store.edit {
            it[deviceIdKey] = uuid
            it[passwordKey] = password
            it[accessTokenKey] = token.access_token
            it[encryptedMobileIdKey] = token.encrypted_mobile_uid
        }
    }

    companion object {
        /** One account per install: its calls run one at a time. */
        private val mutex = Mutex()
    }
}
