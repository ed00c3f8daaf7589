/*
 * Sends screen-view logs and other events to AnalyticsSink in coroutines launched on the injected
 * dispatcher, so each call returns before Firebase is written. initialize stores the state sender
 * that sendLog calls after each sink write, and web views go straight to Repro's tracking.
 */
package unnamed

import android.app.Application
import android.webkit.WebView
import android.webkit.WebViewClient
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The [AppLogger] of the app component: sends each log to analytics on [dispatcher], then hands
 * its name to the state sender given at [initialize].
 */
class AnalyticsService(
    private val dispatcher: CoroutineDispatcher,
    private val appInfo: AppInfo,
    private val sink: AnalyticsSink,
    private val trackingState: TrackingState,
    private val trackingConfig: TrackingConfig,
) : AppLogger {

    /**
     * A failing child does not cancel a SupervisorJob, so the scope keeps accepting later
     * launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Volatile because initialize writes it on the caller's thread while sendLog's coroutines read
     * it on the dispatcher's threads.
     */
    @Volatile
    private var stateSender: ((String) -> Unit)? = null

    override val isDebug: StateFlow<Boolean> = trackingConfig.isDebug

    override fun initialize(application: Application, stateSender: (String) -> Unit) {
        this.stateSender = stateSender
    }

    override fun sendEvent(name: String, params: Map<String, Any>) {
        scope.launch { sink.event(name, params) }
    }

    override fun attachWebView(view: WebView, client: WebViewClient) {
        Repro.startWebViewTracking(view, client)
    }

    override fun sendLog(log: ScreenViewLog) {
        scope.launch {
            sink.log(log)
            // Null until initialize runs, so earlier logs reach the sink but no sender.
            stateSender?.invoke(log.screenName)
        }
    }
}
