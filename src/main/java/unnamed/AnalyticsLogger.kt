package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The app's eventer: what the logger sends is also tracked in Repro.
 */
class AnalyticsLogger(
    extensionClient: ExtensionClient,
    accountRepository: AccountRepository,
    appInfo: AppInfo,
    app: MangaApp,
    analytics: AnalyticsService,
    dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
) {
    fun sendState(state: String) {
        Repro.track(state)
    }
}
