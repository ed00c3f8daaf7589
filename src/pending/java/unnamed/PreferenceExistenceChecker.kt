/*
 * Decides whether stored preferences exist for migration. It first requires the condition to hold
 * for the current data. It then checks a SharedPreferences file, opened lazily on first use. With
 * the ALL_KEYS marker any stored entry counts; otherwise at least one listed key must be present.
 */
package unnamed

import android.content.Context

class PreferenceExistenceChecker(
    private val context: Context,
    private val preferencesName: String?,
    keys: Set<String>,
    private val condition: suspend (Any?) -> Boolean,
    private val dispatcher: MigrateAction,
) {

    private val preferences by LazyValue {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    // The ALL_KEYS marker means every stored key counts.
    private val keys = if (keys === ALL_KEYS) {
        null
    } else {
        keys.toMutableSet()
    }

    suspend fun isConfigured(currentData: Any?): Boolean {
        if (!condition(currentData)) return false
        val preferences = this.preferences
        return if (keys == null) {
            preferences.all.isNotEmpty()
        } else {
            // An empty key set always gives false here.
            keys.any(preferences::contains)
        }
    }

}
