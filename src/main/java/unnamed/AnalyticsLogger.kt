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
    val extensionClient: ExtensionClient,
    val accountRepository: AccountRepository,
    val appInfo: AppInfo,
    val app: MangaApp,
    val analytics: AnalyticsService,
    val dispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
) {
    fun sendState(state: String) {
        Repro.track(state)
    }
}
