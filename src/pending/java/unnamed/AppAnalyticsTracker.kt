/*
 * Forwards tracking events to Firebase, Repro and Adjust, each behind its own guard. initialize
 * must run first: it sets the ready flags in adjustState and reproState that sendEvent checks, so
 * events sent earlier skip those two services. setCookie stores the user ID and session token,
 * then launches sync tasks. All background work runs on one scope with a SupervisorJob, so a
 * failing task does not cancel the others.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import io.repro.android.Repro
import java.util.ArrayList
import java.util.Locale
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends app events to Firebase, Repro and Adjust.
 */
class AppAnalyticsTracker(
    io: CoroutineDispatcher,
    val appInfo: AppInfo,
    val firebaseWrapper: FirebaseWrapper,
    val reproState: ReproState,
    val adjustState: AdjustState,
) : WebViewController {
    /**
     * Set by setCookie and read again when building the local log properties.
     */
    var userId: String? = null
    var sessionToken: String? = null
    /**
     * Only read here, when printing the local log properties.
     */
    var deepLink: String? = null
    val adjustEnabled = true
    val reproEnabled = true
    val localLogEnabled = "false".lowercase(Locale.ROOT) == "true"
    /**
     * SupervisorJob keeps one failed launched task from cancelling its siblings on this scope.
     */
    val scope = CoroutineScope(io + SupervisorJob())
    val pendingEvents = ArrayList<Any?>()
    val eventLock = Locks.newLock()

    /**
     * Fields are assigned before any task is launched, so the launched tasks and the log below
     * read the new user ID and token.
     */
    override fun setCookie(userId: String, sessionToken: String) {
        this.userId = userId
        this.sessionToken = sessionToken
        val appVer = appInfo.appVer.parseVersionCode()
        val sdkVer = appInfo.sdkVer
        val modelName = appInfo.modelName
        val userKey = userId.toUserKey()
        // This sync task is launched whatever the flags say; the Repro and Adjust tasks below
        // depend on their flags.
        scope.launch(block = UserSyncTask(this, sessionToken, null, 0))
        if (reproEnabled) {
            scope.launch(block = ReproUserTask(this, sessionToken, sdkVer, appVer, modelName, userKey, null))
        }
        if (adjustEnabled) {
            scope.launch(block = UserSyncTask(this, sessionToken, null, 1))
        }
        val localLogFlag = "false".lowercase(Locale.ROOT)
        Timber.f("AppLog isLocalLog $localLogFlag -> $localLogEnabled")
        if (localLogEnabled) {
            val logAppVer = appInfo.appVer.parseVersionCode()
            val logSdkVer = appInfo.sdkVer
            val logModelName = appInfo.modelName
            val deviceId = appInfo.deviceId
            val currentUserId = this.userId
            // The user key is derived from the stored field, and stays null when that field is
            // null.
            val currentUserKey = if (currentUserId != null) currentUserId.toUserKey() else null
            Timber.f(
                "AppLog.Properties: " + AppLogProperties(
                    logAppVer,
                    logSdkVer,
                    this.userId,
                    this.sessionToken,
                    currentUserKey,
                    logModelName,
                    deviceId,
                    deepLink,
                ),
            )
        }
    }

    override fun setWebClient(view: WebView, client: WebViewClient) {
        // Exposes this tracker to page scripts under the name AnalyticsWebInterface before Repro
        // starts tracking the view.
        view.addJavascriptInterface(AnalyticsWebInterface(this), "AnalyticsWebInterface")
        Timber.a("AppLog Repro.startWebViewTracking")
        Repro.startWebViewTracking(view, client)
    }

    override fun enableInAppMessages(owner: LifecycleOwner) {
        // Only an Activity can receive in-app messages; any other owner is ignored.
        val activity = (owner as? Activity) ?: return
        Repro.enableInAppMessagesOnForegroundTransition(activity)
    }

    override fun loadUrl(domain: String) {
        scope.launch(block = AnalyticsTask(this, domain, null, 1))
    }

    override fun initialize(application: Application, onDeeplink: (Uri?) -> Unit) {
        val tree = LoggingTree()
        // require throws IllegalArgumentException if the tree is Timber itself.
        require(tree !== Timber) { "Cannot plant Timber into itself." }
        synchronized(Timber.b) {
            Timber.b.add(tree)
            Timber.c = Timber.b.toTypedArray()
        }
        val config = AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", "production")
        config.enableFirstSessionDelay()
        config.setFbAppId("YOUR_FACEBOOK_APP_ID")
        config.setOnDeferredDeeplinkResponseListener(DeferredDeeplinkCallback(1, onDeeplink))
        Adjust.initSdk(config)
        // Flag is set only after initSdk returns, and sendEvent checks it before every Adjust
        // call.
        adjustState.isInitialized = true
        if (adjustEnabled) {
            scope.launch(block = StartupTask(this, null, 6))
        }
        // Repro setup is wrapped so a failure leaves isReady false and is logged, while Adjust
        // keeps working.
        runCatching {
            Repro.setSilverEggProdKey("prod")
            Repro.disableInAppMessagesOnForegroundTransition()
            Repro.setup(application, "YOUR_REPRO_SDK_TOKEN")
        }.onSuccess {
            reproState.isReady = true
        }.onFailure {
            reproState.isReady = false
            Timber.e(it)
        }
    }

    override fun setListener(listener: TrackingEvent) {
        // Does not send directly; the event is handed to a task on the scope.
        scope.launch(block = TrackEventTask(this, listener, null, 1))
    }

    override fun setCallback(callback: ImpLog) {
        scope.launch(block = AnalyticsTask(this, callback, null, 2))
    }

    companion object {

        /**
         * Sends [event] to every enabled and ready service, and to the local log if enabled.
         */
        @JvmStatic
        fun sendEvent(tracker: AppAnalyticsTracker, event: TrackingEvent) {
            // Each service is in its own runCatching, so an exception from one is logged and the
            // next service still gets the event.
            if (event.sendsToFirebase()) {
                val analytics = tracker.firebaseWrapper.analytics as FirebaseAnalytics
                runCatching {
                    analytics.logEvent(event.name, event.toBundle())
                    // ViewLog also produces a screen_view event carrying its screen name.
                    if (event is ViewLog) {
                        val bundle = Bundle()
                        bundle.putString("screen_name", event.screenName)
                        analytics.logEvent("screen_view", bundle)
                    }
                }.exceptionOrNull()?.let { Timber.e(it) }
            }
            if (tracker.reproEnabled && event.sendsToRepro() && tracker.reproState.isReady) {
                // String values have "||" replaced by ","; e.g. "a||b" becomes "a,b". Other values
                // pass unchanged.
                val params = event.toParams().mapValues { (_, value) ->
                    if (value is String) value.replace("||", ",") else value
                }
                runCatching {
                    // An empty parameter map is tracked by name only.
                    if (params.isEmpty()) {
                        Repro.track(event.name)
                    } else {
                        Repro.track(event.name, params)
                    }
                }.exceptionOrNull()?.let { Timber.e(it) }
            }
            if (tracker.adjustEnabled && event.sendsToAdjust() && tracker.adjustState.isInitialized) {
                runCatching {
                    // ViewLog is always tracked; PurchaseLog only when its token is non-null, with
                    // revenue added only when present. Any other type throws, which is caught and
                    // logged.
                    if (event is ViewLog) {
                        Adjust.trackEvent(AdjustEvent(event.adjustToken))
                    } else {
                        if (event !is PurchaseLog) {
                            throw IllegalStateException("unsupported type: $event")
                        }
                        val token = event.adjustToken
                        if (token != null) {
                            val adjustEvent = AdjustEvent(token)
                            val revenue = event.revenue
                            if (revenue != null) {
                                adjustEvent.setRevenue(revenue, event.currency)
                            }
                            Adjust.trackEvent(adjustEvent)
                        }
                    }
                }.exceptionOrNull()?.let { Timber.e(it) }
            }
            if (tracker.localLogEnabled) {
                // This when has no else, so these five types must cover every TrackingEvent for it
                // to compile.
                val kind = when (event) {
                    is ViewLog -> "View"
                    is TapLog -> "Tap"
                    is PurchaseLog -> "Purchase"
                    is StateLog -> "State"
                    is ImpLog -> "Imp"
                }
                Timber.f("AppLog.$kind: $event")
            }
        }
    }
}
