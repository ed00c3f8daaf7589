/*
 * Sets up process-wide pieces at application start: dependency injection from a generated
 * component, the Coil image loader, Firebase Remote Config, a notification channel, an exported
 * Engage broadcast receiver, WorkManager's worker factory and a wrapping crash handler. onCreate
 * must call initDependencies first, because every later step reads the lateinit fields it fills,
 * and workManagerConfiguration reads engageWorker the same way. Login state lives in a private
 * MutableStateFlow exposed read-only through isLoggedIn; setLoggedIn writes it and, on true,
 * starts an Engage recommendations fetch.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import com.google.common.collect.ImmutableMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.configUpdates
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import jp.co.dorlatia.mechacomic.android.engagesdk.service.EngageServiceReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import okhttp3.Cache
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath
import timber.log.Timber
import unnamed.AnalyticsLogger
import unnamed.AppComponent
import unnamed.AppComponentSupplier
import unnamed.AppLogger
import unnamed.EngageWorker
import unnamed.EntryChecks
import unnamed.FcmHelper
import unnamed.FixedCrashHandler
import unnamed.MangaAppInjector
import unnamed.RemoteConfigDefault
import unnamed.RemoteConfigStore
import unnamed.SessionRepository
import unnamed.ViewModelInitializer

open class MangaApp : Application(), SingletonImageLoader.Factory, LoginState, GeneratedComponentManager<Any>,
    Configuration.Provider {

    /**
     * Like the other lateinit fields below, this is assigned only inside initDependencies; reading
     * it before that throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigSettings: RemoteConfigStore

    lateinit var sessionRepository: SessionRepository

    lateinit var eventer: AnalyticsLogger

    /**
     * Also serves as the WorkManager worker factory, built from a map of the Engage worker class
     * name to its provider.
     */
    lateinit var engageWorker: EngageWorker

    lateinit var appInitializer: ViewModelInitializer

    lateinit var logger: AppLogger

    lateinit var fcm: FcmHelper

    private var injected = false

    private val componentManager = ApplicationComponentManager(AppComponentSupplier(this))

    /**
     * Starts false and only setLoggedIn changes it; as a StateFlow it does not re-emit a value
     * equal to the current one.
     */
    private val loggedInState = MutableStateFlow(false)

    private val loggedIn: StateFlow<Boolean> = loggedInState.asStateFlow()

    final override fun isLoggedIn(): StateFlow<Boolean> = loggedIn

    /**
     * With no replay, an event reaches only collectors already subscribed; the one-slot buffer
     * lets an emit return without suspending while one event waits for a slow collector.
     */
    private val loginEvents = MutableSharedFlow<LoginState.Event>(extraBufferCapacity = 1)

    final override val events: Flow<LoginState.Event> = loginEvents

    /**
     * Two caches coexist: Coil's decoded-image disk cache under cacheDir/image_cache, and OkHttp's
     * HTTP response cache under filesDir/image_http_cache, sized 50L * 1024 * 1024 = 52,428,800
     * bytes.
     */
    final override fun newImageLoader(context: Context): ImageLoader {
        val filesDir = filesDir
        return ImageLoader.Builder(context)
            .memoryCache { MemoryCache.Builder().maxSizePercent(context).build() }
            .diskCache { DiskCache.Builder().directory(context.cacheDir.resolve("image_cache").toOkioPath()).build() }
            .crossfade(200)
            .components {
                // The client is built inside the callFactory lambda, so it is created when Coil
                // first needs a network call rather than when the loader is built.
                add(OkHttpNetworkFetcherFactory(callFactory = { OkHttpClient.Builder().cache(Cache(filesDir.resolve("image_http_cache"), 50L * 1024 * 1024)).build() }))
                add(BitmapFactoryDecoder.Factory())
            }
            .build()
    }

    /**
     * Injects the application's dependencies once, then runs [Application.onCreate].
     */
    fun initDependencies() {
        if (!injected) {
            injected = true
            // Slot 0 holds the worker class name used as the map key, and slot 1 holds the
            // provider that builds that worker.
            val workerEntries = arrayOfNulls<Any>(2)
            workerEntries[0] = "jp.co.dorlatia.mechacomic.android.engagesdk.service.EngageServiceWorker"
            // The component is cast through MangaAppInjector to AppComponent to reach its provider
            // properties; a component of another type would throw ClassCastException here.
            val component = componentManager.generatedComponent() as MangaAppInjector as AppComponent
            logger = component.loggerProvider.get() as AppLogger
            fcm = FcmHelper(8)
            remoteConfigSettings = component.remoteConfigStoreProvider.get() as RemoteConfigStore
            sessionRepository = component.sessionRepositoryProvider.get() as SessionRepository
            eventer = component.eventerProvider.get() as AnalyticsLogger
            workerEntries[1] = component.engageWorkerProvider
            EntryChecks.checkEntryNotNull(
                "jp.co.dorlatia.mechacomic.android.engagesdk.service.EngageServiceWorker",
                workerEntries[1]
            )
            // Guava's ImmutableMap.of throws NullPointerException on a null key or value, so a
            // missing provider stops startup here.
            val workerFactories = ImmutableMap.of(workerEntries[0] as String, workerEntries[1] as Provider<*>)
            engageWorker = EngageWorker(workerFactories)
            appInitializer = ViewModelInitializer(component.appDependencies())
        }
        super.onCreate()
    }

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    final override fun onCreate() {
        initDependencies()

        // Only on BAKLAVA and later; a failure does not stop startup.
        // 36 is Build.VERSION_CODES.BAKLAVA.
        if (Build.VERSION.SDK_INT >= 36) {
            // Create and destroy a WebView once; a failure is only logged.
            runCatching { WebView(this).destroy() }
                .onFailure { Timber.e(it) }
        }

        if (!::remoteConfigSettings.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property remoteConfigSettings has not been initialized")
        }
        // This scope shares the job of the process lifecycle scope, so both coroutines below are
        // cancelled with it, but it runs them on Dispatchers.IO.
        val remoteConfigScope = CoroutineScope(
            ProcessLifecycleOwner.get().lifecycleScope.coroutineContext + Dispatchers.IO
        )
        // 10800 seconds is three hours; fetches within that interval are answered from the cached
        // config.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10800L)
            .build()
        val defaults = RemoteConfigDefault.entries.associate { it.key to it.defaultValue }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Settings and defaults are awaited before fetchAndActivate, so the fetch obeys the
        // interval and keys missing remotely fall back to defaults; any failure is logged and
        // skips the remaining steps.
        remoteConfigScope.launch {
            try {
                remoteConfig.setConfigSettingsAsync(settings).await()
                remoteConfig.setDefaultsAsync(defaults).await()
                remoteConfig.fetchAndActivate().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Each real-time update is activated as it arrives; after an error, catch logs it and the
        // flow completes, so no later updates are activated.
        remoteConfig.configUpdates
            .onEach { remoteConfig.activate().await() }
            .catch { e -> Timber.e(e) }
            .launchIn(remoteConfigScope)

        logger.initialize(this, eventer::sendState)

        if (!::fcm.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property fcm has not been initialized")
        }
        // A null NotificationManager skips channel creation; creating a channel whose id already
        // exists does not add a second one.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(
                getString(R.string.notification_channel_id),
                getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )

        // The receiver is registered on the application context, so it lasts for the process; it
        // is exported but only accepts senders holding the REQUEST_ENGAGE_DATA permission, and a
        // null handler delivers broadcasts on the main thread.
        val appContext = applicationContext
        val receiver = EngageServiceReceiver()
        val filter = IntentFilter()
        filter.addAction("com.google.android.engage.action.PUBLISH_RECOMMENDATION")
        filter.addAction("com.google.android.engage.action.PUBLISH_FEATURED")
        filter.addAction("com.google.android.engage.action.PUBLISH_CONTINUATION")
        ContextCompat.registerReceiver(appContext, receiver, filter, "com.google.android.engage.REQUEST_ENGAGE_DATA", null, ContextCompat.RECEIVER_EXPORTED)
        Timber.d("Engage: register Receivers")

        // Both broadcast handlers run in order inside one IO coroutine tied to the process
        // lifecycle.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            appInitializer.onBroadcastLoginEvent()
            appInitializer.onBroadcastLogoutEvent()
        }
        // デフォルトの例外ハンドラを取得
        val defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The handler is only wrapped if a default one already exists; FixedCrashHandler is given
        // the previous handler, and with none installed the default stays null.
        if (defaultCrashHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(
                FixedCrashHandler(
                    defaultCrashHandler
                )
            )
        }
    }

    /**
     * WorkManager builds the app's workers (Engage's EngageServiceWorker) with [engageWorker].
     */
    final override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(engageWorker).build()

    /**
     * Each true call launches a new recommendations fetch, even when the user is already logged
     * in; false only updates the flow.
     */
    final override fun setLoggedIn(value: Boolean) {
        loggedInState.value = value
        if (value) {
            ProcessLifecycleOwner.get().lifecycleScope.launch { engageWorker.getRecommendations(this@MangaApp) }
        }
    }
}
