/*
 * Stores one integer device-error flag in a preferences DataStore. setFlag returns at once and the
 * write runs later on an IO coroutine, so a caller gets no result it can wait on.
 */
package data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The device-error flag of this install, kept in the app's preference store.
 */
class DeviceErrorSource(private val store: DataStore<Preferences>) {
    /**
     * The supervisor job keeps one failed edit from cancelling the scope, so later setFlag calls
     * can still launch. Nothing shown cancels this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun setFlag(flag: Int) {
        // Each call launches its own edit. DataStore runs edits one at a time, so the value left
        // stored is whichever edit runs last.
        scope.launch { store.edit { it[DEVICE_ERROR_FLAG] = flag } }
    }

    private companion object {
        /**
         * Values are saved under this key name, so renaming it leaves flags already written
         * unreadable here.
         */
        val DEVICE_ERROR_FLAG = intPreferencesKey("device_error_flag")
    }
}
