package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class AccountPrefs(
    val store: DataStore<Preferences>,
) {

    /**
     * Reads one value through the transformed flow and writes it back only when it is non-empty.
     */
    suspend fun restoreToken() {
        // first() takes a single snapshot; the cast throws if anything other than a String is
        // emitted.
        val savedToken = ValueTransformFlow(14, PreferenceValueFlow(store.data, 9), this).first() as String

        // An empty saved token leaves the store untouched.
        if (savedToken.isNotEmpty()) {
            store.edit(StringEditLambda(savedToken, null, 5))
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
            val flag = PreferenceValueFlow(store.data, 4).first() as Boolean

            // A false flag returns the untransformed flow; otherwise the flow is wrapped with the
            // transform and these prefs.
            if (!flag) {
                return PreferenceValueFlow(store.data, 5)
            }
            return ValueTransformFlow(11, PreferenceValueFlow(store.data, 6), prefs)
        }
    }
}
