package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The app component's content preferences over the preference store (its case 13); the launcher
 * is handed them and reads none of them.
 */
class ContentPreferences(store: DataStore<Preferences>)
