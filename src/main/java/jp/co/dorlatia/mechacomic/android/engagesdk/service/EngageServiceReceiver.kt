/*
 * Receives Engage publish broadcasts and queues a publish job through PublishWork for each known
 * action, tagged with a label and a publish type. Before anything else it pulls the remote config
 * store from the application's Hilt component by hand, once per receiver instance. It ignores
 * every broadcast while Engage is disabled in remote config.
 */
package jp.co.dorlatia.mechacomic.android.engagesdk.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager
import timber.log.Timber
import unnamed.AppComponent
import unnamed.PublishWork
import unnamed.RemoteConfigStore

class EngageServiceReceiver : BroadcastReceiver() {

    /**
     * Set by ensureInjected, not by field injection; reading it earlier throws.
     */
    lateinit var remoteConfigStore: RemoteConfigStore

    @Volatile
    private var initialized = false

    private val lock = Any()

    // Takes remoteConfigStore from the Hilt singleton component on the first receive
    private fun ensureInjected(context: Context?, intent: Intent?) {
        // Double-checked locking: the volatile flag skips the lock once set, and the recheck
        // inside stops two threads from both fetching the store.
        if (initialized) return
        synchronized(lock) {
            if (!initialized) {
                // A null context throws here, before onReceive's own null check is reached.
                val application = Contexts.getApplication(context!!.applicationContext)
                require(application is GeneratedComponentManager<*>) {
                    "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: ${application.javaClass}"
                }
                remoteConfigStore =
                    (application.generatedComponent() as AppComponent)
                        .remoteConfigStoreProvider
                        .get() as RemoteConfigStore
                initialized = true
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        ensureInjected(context, intent)

        if (context == null || intent == null || !remoteConfigStore.isEngageEnabled()) {
            return
        }

        val action = intent.action
        Timber.d("Engage: Received action: $action")
        // The recommendation action maps to the plural type PUBLISH_RECOMMENDATIONS; unknown
        // actions are only logged and queue nothing.
        when (action) {
            "com.google.android.engage.action.PUBLISH_FEATURED" ->
                PublishWork.enqueue(
                    context.applicationContext,
                    "Upload Featured",
                    "PUBLISH_FEATURED"
                )
            "com.google.android.engage.action.PUBLISH_CONTINUATION" ->
                PublishWork.enqueue(
                    context.applicationContext,
                    "Upload Continuation",
                    "PUBLISH_CONTINUATION"
                )
            "com.google.android.engage.action.PUBLISH_RECOMMENDATION" ->
                PublishWork.enqueue(
                    context.applicationContext,
                    "Upload Recommendations",
                    "PUBLISH_RECOMMENDATIONS"
                )
            else -> Timber.w(
                """
                Engage: onReceive: Received unrecognized intent: $intent
                            """.trimIndent()
            )
        }
    }
}
