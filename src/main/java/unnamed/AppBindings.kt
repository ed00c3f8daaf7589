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

// Bindings of the app component (AppServiceProvider) whose classes the tree lacks. Each class
// takes what its provider hands it and has only the members its callers use.

class StateBuffer(capacity: Int)

class SharedState(buffer: StateBuffer)

class StateReader(state: SharedState)

class StateWriter(state: SharedState)

class StateNotifier(state: SharedState)

class StateCollector(state: SharedState)

class DefaultPolicy

class DefaultRules

class DefaultFormatter

class LocalStore

class AppResources(context: Context)

class LaunchPreferences(store: DataStore<Preferences>)

class ReaderPreferences(store: DataStore<Preferences>)

class FilterPreferences(store: DataStore<Preferences>)

class NotificationPreferences(store: DataStore<Preferences>)

class RankingPreferences(store: DataStore<Preferences>)

class DisplayPreferences(store: DataStore<Preferences>)

class SearchPreferences(store: DataStore<Preferences>)

class CombinedPreferences(store: DataStore<Preferences>, secondaryStore: DataStore<Preferences>)

class ExtensionClient

class SessionRepository(
    accountRepository: AccountRepository,
    appInfo: AppInfo,
    app: MangaApp,
    analytics: AnalyticsService,
    dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
)

class BackgroundRunner(dispatcher: CoroutineDispatcher)

class ContextAction(context: Context)

class ContextWorker(context: Context, action: ContextAction, dispatcher: CoroutineDispatcher)

class RepositoryWrapper(repository: ProtoApiClient)

class FeedManager(
    repository: RepositoryWrapper,
    accountRepository: AccountRepository,
    appInfo: AppInfo,
    analytics: AnalyticsService,
)

class LocalCache(context: Context)

/** The skyflag recommend API through the recommend client (its case 37). */
class RecommendRepository(retrofit: Retrofit)

class TrackingState

/**
 * Logging switches; debug mode is off (nothing in the app turns it on).
 */
class TrackingConfig {
    val isDebug = MutableStateFlow(false)
}
