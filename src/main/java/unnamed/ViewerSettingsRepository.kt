package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The reader's settings, as the app's preference store holds them.
 */
class ViewerSettingsRepository(store: DataStore<Preferences>) {
    val settings: Flow<Preferences> = store.data
}
