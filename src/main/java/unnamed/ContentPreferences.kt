package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * What the install has already shown: the first-run guide is shown once.
 */
class ContentPreferences(private val store: DataStore<Preferences>) {

    suspend fun isBeginnerShown(): Boolean = store.data.first()[BEGINNER_SHOWN] ?: false

    suspend fun setBeginnerShown() {
        store.edit { it[BEGINNER_SHOWN] = true }
    }

    private companion object {
        val BEGINNER_SHOWN = booleanPreferencesKey("beginner_shown")
    }
}
