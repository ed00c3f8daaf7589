package unnamed

import android.app.Application
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's logger: screen-view logs go to analytics. Screens and view models reach it as
 * AppLogger; MainActivity observes its lifecycle.
 */
interface AppLogger : DefaultLifecycleObserver {
    val isDebug: StateFlow<Boolean>

    /**
     * [stateSender] receives the name of every log sent after this call.
     */
    fun initialize(application: Application, stateSender: (String) -> Unit)

    fun sendLog(log: ScreenViewLog)

    /** An event other than a screen view (a purchase, a tap), with its parameters. */
    fun sendEvent(name: String, params: Map<String, Any>)

    /** Tracks the pages of [view], which [client] serves (set as its client before). */
    fun attachWebView(view: WebView, client: WebViewClient)
}

/** A screen view; [params] tell what the screen shows (the viewer's book and chapter). */
data class ScreenViewLog(val screenName: String, val eventToken: String?, val params: Map<String, Any> = emptyMap())

fun screenViewLog(screenName: String, eventToken: String?): ScreenViewLog = ScreenViewLog(screenName, eventToken)
