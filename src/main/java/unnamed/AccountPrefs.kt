package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The account's keys in the app's preference store. The guest user's values (device id, password,
 * access token, encrypted mobile id) are kept as they are; the member account's (its token, mobile
 * id, mechacomic id, password and the temporary mail id of an address change) are kept encrypted
 * with the app's key (CryptKey.kt) once IS_ENCRYPT_TOKEN_KEY_MECHA_ACCOUNT is set, and read back
 * decrypted.
 */
class AccountPrefs(
    val store: DataStore<Preferences>,
) {

    /**
     * Reads one value through the transformed flow and writes it back only when it is non-empty.
     */
    suspend fun restoreToken() {
        // first() takes a single snapshot.
        val savedToken = decrypted(mechaAccountMechacomicIdTempKey).first()

        // An empty saved token leaves the store untouched.
        if (savedToken.isNotEmpty()) {
            // The temporary mail id, whose change the server has confirmed, is the account's id now.
            save(Pair(mechaAccountMechacomicIdKey, savedToken))
        }
    }

    suspend fun temporaryMailId(): String = decrypted(mechaAccountMechacomicIdTempKey).first()

    /** Keeps the address a change-address mail was sent to (the temporary mail id). */
    suspend fun ensureAccountValid(email: String) = save(Pair(mechaAccountMechacomicIdTempKey, email))

    /**
     * The token requests are sent with: the member account's while one is logged in, else the
     * guest user's (read anew on each call, so a login takes effect on the next request).
     */
    fun accessToken(): String = runBlocking {
        (ensureAccountValid(this@AccountPrefs) as Flow<String>).first().ifEmpty { store.data.first()[accessTokenKey] ?: "" }
    }

    /** The logged-in member account's token pair. */
    suspend fun saveTokens(accessToken: String, encryptedMobileId: String) =
        save(Pair(mechaAccountAccessTokenKey, accessToken), Pair(mechaAccountEncryptedMobileIdKey, encryptedMobileId))

    /** The logged-in member account's address (mechacomic id) and password. */
    suspend fun saveAccount(mechacomicId: String, password: String) =
        save(Pair(mechaAccountMechacomicIdKey, mechacomicId), Pair(mechaAccountPasswordKey, password))

    suspend fun mechacomicId(): String = decrypted(mechaAccountMechacomicIdKey).first()

    suspend fun password(): String = decrypted(mechaAccountPasswordKey).first()

    /** Forgets the member account: requests go with the guest user's token again. */
    suspend fun clearAccount() {
        store.edit {
            it.remove(mechaAccountAccessTokenKey)
            it.remove(mechaAccountEncryptedMobileIdKey)
            it.remove(mechaAccountMechacomicIdKey)
            it.remove(mechaAccountPasswordKey)
        }
    }

    /** A member value, decrypted when the store keeps them encrypted. */
    private fun decrypted(key: Preferences.Key<String>): Flow<String> = store.data.map {
        val value = it[key] ?: ""
        if (it[isEncryptTokenKey] == true) decryptString(value) else value
    }

    /** Writes member values encrypted, and marks the store as keeping them so. */
    private suspend fun save(vararg values: Pair<Preferences.Key<String>, String>) {
        val encrypted = values.map { Pair(it.first, encryptString(it.second)) }
        store.edit { prefs ->
            if (prefs[isEncryptTokenKey] != true) {
                for (key in listOf(mechaAccountAccessTokenKey, mechaAccountEncryptedMobileIdKey, mechaAccountMechacomicIdKey, mechaAccountPasswordKey, mechaAccountMechacomicIdTempKey)) {
                    prefs[key]?.let { prefs[key] = encryptString(it) }
                }
            }
            prefs[isEncryptTokenKey] = true
            for (value in encrypted) prefs[value.first] = value.second
        }
    }

    companion object {
        @JvmField
        val isEncryptTokenKey = booleanPreferencesKey("IS_ENCRYPT_TOKEN_KEY_MECHA_ACCOUNT")
        @JvmField
        val accessTokenKey = stringPreferencesKey("ACCESS_TOKEN")
        @JvmField
        val encryptedMobileIdKey = stringPreferencesKey("PREF_ENCRYPTED_MOBILE_ID")
        @JvmField
        val deviceIdKey = stringPreferencesKey("DEVICE_ID")
        @JvmField
        val passwordKey = stringPreferencesKey("PASSWORD")

        /**
         * These key names differ from the unprefixed keys above, so values under one set never
         * overwrite the other.
         */
        @JvmField
        val mechaAccountAccessTokenKey = stringPreferencesKey("PREF_MECHA_ACCOUNT_ACCESS_TOKEN")
        @JvmField
        val mechaAccountEncryptedMobileIdKey = stringPreferencesKey("PREF_MECHA_ACCOUNT_ENCRYPTED_MOBILE_ID")
        @JvmField
        val mechaAccountMechacomicIdKey = stringPreferencesKey("PREF_MECHA_ACCOUNT_MECHACOMIC_ID")
        @JvmField
        val mechaAccountPasswordKey = stringPreferencesKey("PREF_MECHA_ACCOUNT_PASSWORD")
        @JvmField
        val mechaAccountMechacomicIdTempKey = stringPreferencesKey("PREF_MECHA_ACCOUNT_MECHACOMIC_ID_TEMP")

        // Reads the stored flag first and returns the plain or the transformed value flow accordingly
        @JvmStatic
        suspend fun ensureAccountValid(prefs: AccountPrefs): Any {
            val store = prefs.store
            val flag = store.data.map { it[isEncryptTokenKey] ?: false }.first()

            // A false flag returns the untransformed flow; otherwise the flow is wrapped with the
            // transform and these prefs.
            if (!flag) {
                return store.data.map { it[mechaAccountAccessTokenKey] ?: "" }
            }
            return prefs.decrypted(mechaAccountAccessTokenKey)
        }
    }
}
