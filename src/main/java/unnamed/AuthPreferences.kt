package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The access token the app saved after registering or logging in, read from the app's preference
 * store for every request. Empty until one is saved.
 */
class AuthPreferences(private val store: DataStore<Preferences>) {
    fun accessToken(): String = runBlocking { store.data.first()[AccountRepository.accessTokenKey] } ?: ""
}
