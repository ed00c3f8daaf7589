/*
 * Writes the automatic-ticket-use setting to a Preferences DataStore under one boolean key.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * The user's app settings.
 */
class SettingsPreferences(private val store: DataStore<Preferences>) {

    suspend fun setAutoConsumeTickets(enabled: Boolean) {
        // edit applies the change as one atomic transaction and suspends until it is written.
        store.edit { it[AUTO_CONSUME_TICKETS] = enabled }
    }

    private companion object {
        val AUTO_CONSUME_TICKETS = booleanPreferencesKey("auto_consume_tickets")
    }
}
