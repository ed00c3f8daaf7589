package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

// Bindings of the app component (AppServiceProvider) that no live screen reads yet. Each class
// holds what its provider hands it and nothing more; the part that first needs one gives it its
// members (or points the binding at the class its callers name).

class StateBuffer(val capacity: Int)

class SharedState(val buffer: StateBuffer)

class StateReader(val state: SharedState)

class StateWriter(val state: SharedState)

class StateNotifier(val state: SharedState)

class StateCollector(val state: SharedState)

class DefaultPolicy

class DefaultRules

class DefaultFormatter

class LocalStore

class AppResources(val context: Context)

class LaunchPreferences(val store: DataStore<Preferences>)

class ReaderPreferences(val store: DataStore<Preferences>)

class FilterPreferences(val store: DataStore<Preferences>)

class NotificationPreferences(val store: DataStore<Preferences>)

class RankingPreferences(val store: DataStore<Preferences>)

class DisplayPreferences(val store: DataStore<Preferences>)

class SearchPreferences(val store: DataStore<Preferences>)

class CombinedPreferences(val store: DataStore<Preferences>, val secondaryStore: DataStore<Preferences>)

class ExtensionClient

class SessionRepository(
    val accountRepository: AccountRepository,
    val appInfo: AppInfo,
    val app: MangaApp,
    val analytics: AnalyticsService,
    val dispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
)

class BackgroundRunner(val dispatcher: CoroutineDispatcher)

class ContextAction(val context: Context)

class ContextWorker(val context: Context, val action: ContextAction, val dispatcher: CoroutineDispatcher)

class RepositoryWrapper(val repository: ProtoApiClient)

class FeedManager(
    val repository: RepositoryWrapper,
    val accountRepository: AccountRepository,
    val appInfo: AppInfo,
    val analytics: AnalyticsService,
)

class LocalCache(val context: Context)

/** The skyflag recommend API through the recommend client (its case 37). */
class RecommendRepository(val retrofit: Retrofit) {
    private val api = retrofit.create(RecommendApi::class.java)

    suspend fun recommendations(limit: Int): List<RecommendOffer> = api.recommend(limit).offers
}

class TrackingState

/**
 * Logging switches; debug mode is off until the debugging screen turns it on.
 */
class TrackingConfig {
    val isDebug = MutableStateFlow(false)
}
