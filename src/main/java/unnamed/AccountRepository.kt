package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountManagementView
import jp.co.dorlatia.mechacomic.android.proto.Token
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This install's account on the server. A guest is a uuid and password the app makes up on first
 * start and registers; logging in with them again gives a fresh token. A member account is the
 * mail address and password saved at member login. The token is saved where
 * the API client's header interceptor reads it. Errors of the calls (503, outdated version, ...)
 * reach the caller.
 */
class AccountRepository(
    private val tokenApi: PasswordApi,
    private val mechaApi: PasswordApi,
    private val store: DataStore<Preferences>,
    private val appInfo: AppInfo,
) {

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
        val prefs = store.data.first()
        val mechacomicId = prefs[mechacomicIdKey]
        val mechaPassword = prefs[mechaPasswordKey]
        if (mechacomicId.isNullOrEmpty() || mechaPassword.isNullOrEmpty()) {
            guestToken()
        } else {
            val token = mechaApi.refreshToken(mechacomicId, mechaPassword).data
            store.edit {
                it[accessTokenKey] = token.access_token
                it[encryptedMobileIdKey] = token.encrypted_mobile_uid
            }
        }
    }

    /**
     * Which account this install has: a member account once one is logged in, else the guest,
     * or none before the first start registered one.
     */
    suspend fun fetchAccount(): UserAccount {
        val prefs = store.data.first()
        return when {
            !prefs[mechacomicIdKey].isNullOrEmpty() && !prefs[mechaPasswordKey].isNullOrEmpty() -> UserAccount.MechaAccount
            !prefs[uuidKey].isNullOrEmpty() && !prefs[passwordKey].isNullOrEmpty() -> UserAccount.GuestAccount
            else -> UserAccount.NoAccount
        }
    }

    suspend fun loadUserProfile(): MechaAccountManagementView = mechaApi.getAccountManagement().data

    private suspend fun guestToken() {
        val prefs = store.data.first()
        val uuid = prefs[uuidKey]
        val password = prefs[passwordKey]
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
            it[uuidKey] = uuid
            it[passwordKey] = password
            it[accessTokenKey] = token.access_token
            it[encryptedMobileIdKey] = token.encrypted_mobile_uid
        }
    }

    companion object {
        /** One account per install: its calls run one at a time. */
        private val mutex = Mutex()

        // The keys of the app's account preferences (AccountApiClient and AuthPreferences read
        // them too).
        val uuidKey = stringPreferencesKey("DEVICE_ID")
        val passwordKey = stringPreferencesKey("PASSWORD")
        val accessTokenKey = stringPreferencesKey("ACCESS_TOKEN")
        val encryptedMobileIdKey = stringPreferencesKey("PREF_ENCRYPTED_MOBILE_ID")
        val mechacomicIdKey = stringPreferencesKey("PREF_MECHA_ACCOUNT_MECHACOMIC_ID")
        val mechaPasswordKey = stringPreferencesKey("PREF_MECHA_ACCOUNT_PASSWORD")
    }
}
