package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Which Engage clusters the app has published, so that a cluster that can no longer be filled is
 * deleted rather than left stale. Each flag reads false until written.
 */
class EngagePublishStore(private val dataStore: DataStore<Preferences>) {

    suspend fun isRecommendPublished() = read(RECOMMEND_PUBLISHED_KEY)
    suspend fun isFeaturePublished() = read(FEATURE_PUBLISHED_KEY)
    suspend fun isContinuationPublished() = read(CONTINUATION_PUBLISHED_KEY)
    suspend fun isUserManagementPublished() = read(USER_MANAGEMENT_PUBLISHED_KEY)

    suspend fun setRecommendPublished(published: Boolean) = write(RECOMMEND_PUBLISHED_KEY, published)
    suspend fun setFeaturePublished(published: Boolean) = write(FEATURE_PUBLISHED_KEY, published)
    suspend fun setContinuationPublished(published: Boolean) = write(CONTINUATION_PUBLISHED_KEY, published)
    suspend fun setUserManagementPublished(published: Boolean) = write(USER_MANAGEMENT_PUBLISHED_KEY, published)

    private suspend fun read(key: Preferences.Key<Boolean>) = dataStore.data.first()[key] ?: false

    // Failures are logged and never thrown to the caller.
    private suspend fun write(key: Preferences.Key<Boolean>, published: Boolean) {
        suspendRunCatching { dataStore.edit { it[key] = published } }.onFailure { Timber.e(it) }
    }

    companion object {
        val RECOMMEND_PUBLISHED_KEY = booleanPreferencesKey("KEY_RECOMMEND_PUBLISHED")
        val FEATURE_PUBLISHED_KEY = booleanPreferencesKey("KEY_FEATURE_PUBLISHED")
        val CONTINUATION_PUBLISHED_KEY = booleanPreferencesKey("KEY_CONTINUATION_PUBLISHED")
        val USER_MANAGEMENT_PUBLISHED_KEY = booleanPreferencesKey("KEY_USER_MANAGEMENT_PUBLISHED")
    }
}
