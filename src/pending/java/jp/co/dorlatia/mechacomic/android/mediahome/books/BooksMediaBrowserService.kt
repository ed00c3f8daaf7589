package jp.co.dorlatia.mechacomic.android.mediahome.books

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.text.TextUtils
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp
import unnamed.AccountRepository
import unnamed.AppComponent
import unnamed.BrowseRoot
import unnamed.BundleFactory
import unnamed.ChildrenResult
import unnamed.ClusterBuilder
import unnamed.Conditions
import unnamed.ContextOps
import unnamed.CoroutineBuilders
import unnamed.CoverImageRepository
import unnamed.EmptyContext
import unnamed.GeneratedComponentManagerHolder
import unnamed.GuestTokenSource
import unnamed.IoScheduler
import unnamed.JobFactory
import unnamed.LazyInitializer
import unnamed.LazyValue
import unnamed.MechaTokenSource
import unnamed.MediaSessionCallback
import unnamed.MediaSessionWrapper
import unnamed.OnDemandBrowseService
import unnamed.ScopeFactory
import unnamed.ServiceComponentImpl
import unnamed.ServiceDependency
import unnamed.ServiceRunnable
import unnamed.SessionImpl
import unnamed.SuspendBlock
import unnamed.SuspendTask
import unnamed.TextSource

/**
 * Media browser that offers content only to the media home launcher and serves nothing when
 * isDisabled is true.
 */
class BooksMediaBrowserService : OnDemandBrowseService(), GeneratedComponentManagerHolder {

    @Volatile
    private var componentCache: MediaSessionCallback? = null

    lateinit var loginState: MangaApp
    lateinit var repository: CoverImageRepository
    lateinit var getUserAccountUseCase: AccountRepository
    lateinit var loginAccountLinkedUseCase: MechaTokenSource
    lateinit var loginGuestUseCase: GuestTokenSource
    lateinit var serviceDependency: ServiceDependency

    private var mediaSession: MediaSessionWrapper? = null

    private val lock = Any()
    private var initialized = false

    // When true, the service builds no session and serves no content.
    private val isDisabled = LazyValue(LazyInitializer(15, this))

    private val scope =
        ScopeFactory.create(ContextOps.plus(IoScheduler.INSTANCE, JobFactory.create()))

    /**
     * Dependencies resolve once, but super.onCreate runs on every call, so onCreate does not call
     * super itself.
     */
    fun initDependencies() {
        if (!initialized) {
            initialized = true
            val mediaHomeComponent =
                ((generatedComponent() as AppComponent) as ServiceComponentImpl).sessionComponent

            loginState = mediaHomeComponent.remoteConfig()
            repository = mediaHomeComponent.homeRepository()
            getUserAccountUseCase = mediaHomeComponent.accountRepository()
            loginAccountLinkedUseCase = mediaHomeComponent.loginAccountLinkedUseCase.get()
            loginGuestUseCase = mediaHomeComponent.loginGuestUseCase.get()
            serviceDependency = mediaHomeComponent.serviceDependency.get()
        }
        super.onCreate()
    }

    override fun onGetRoot(clientPackageName: String, rootHints: Bundle?): BrowseRoot? {
        if (!(isDisabled.value as Boolean)) {
            val block = SuspendBlock(this, null, 6)
            // runBlocking holds the binder thread until SuspendBlock finishes. Any other client
            // package, or a true result, gets null, which refuses the connection.
            if (!(CoroutineBuilders.runBlocking(EmptyContext.INSTANCE, block) as Boolean) &&
                clientPackageName == "com.google.android.apps.mediahome.launcher"
            ) {
                // Recommendation hints are checked first, so a request with both hints gets the
                // suggestion root.
                if (rootHints != null && rootHints.getBoolean("mediahome_recommendation_hints", false)) {
                    return BrowseRoot(18, "jp.co.dorlatia.mechacomic.suggestion", null)
                }
                if (rootHints != null && rootHints.getBoolean("mediahome_resumed_hints", false)) {
                    return BrowseRoot(18, "jp.co.dorlatia.mechacomic.resumed", null)
                }
            }
        }
        return null
    }

    override fun onLoadChildren(parentId: String, result: ChildrenResult<List<MediaItem>>) {
        if (isDisabled.value as Boolean) {
            return
        }

        // Detaching lets the coroutine branch send its result after this method returns. The
        // suggestion branch still sends synchronously.
        result.detach()
        if (parentId == "jp.co.dorlatia.mechacomic.suggestion") {
            // Discover cluster
            val discover = ClusterBuilder().apply {
                title = getString(2132017577)
                id = "jp.co.dorlatia.mechacomic.discover"
            }.buildDiscoverCluster()
            val discoverItem = MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(discover.id as String)
                    .setTitle(discover.title as String)
                    .setSubtitle((discover.subtitle as TextSource).resolve())
                    .setExtras(BundleFactory.of("discover_cluster_identifier_key", true))
                    .build(),
                MediaItem.FLAG_BROWSABLE
            )
            // Recommendation cluster
            val recommendationTitle = getString(2132018019)
            // An empty title string resource fails here instead of producing an untitled cluster.
            Conditions.checkArgument("Title cannot be empty.", !TextUtils.isEmpty(recommendationTitle))
            Conditions.checkArgument(
                "ClusterId cannot be empty.",
                !TextUtils.isEmpty("jp.co.dorlatia.mechacomic.recommend")
            )
            val recommendationItem = MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId("jp.co.dorlatia.mechacomic.recommend")
                    .setTitle(recommendationTitle)
                    .build(),
                MediaItem.FLAG_BROWSABLE
            )
            // Continue reading cluster
            val resumed = ClusterBuilder().apply {
                title = getString(2132018018)
                id = "jp.co.dorlatia.mechacomic.resumed"
            }.buildContinueReadingCluster()
            val resumedItem = MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(resumed.id as String)
                    .setTitle(resumed.title as String)
                    .setSubtitle((resumed.subtitle as TextSource).resolve())
                    .setExtras(BundleFactory.of("continue_reading_cluster_identifier_key", true))
                    .build(),
                MediaItem.FLAG_BROWSABLE
            )
            // Clusters are sent in this order: discover, recommendation, continue reading.
            result.sendResult(listOf(discoverItem, recommendationItem, resumedItem))
            return
        }
        // Any other parent id loads on the IO-backed scope. SuspendTask is then responsible for
        // calling sendResult.
        CoroutineBuilders.launch(scope, null, null, SuspendTask(this, parentId, result, null, 11), 3)
    }

    /**
     * Double-checked locking on the volatile field creates the component holder at most once
     * across threads.
     */
    override fun generatedComponent(): Any {
        if (componentCache == null) {
            synchronized(lock) {
                if (componentCache == null) {
                    componentCache = MediaSessionCallback(this)
                }
            }
        }
        return componentCache!!.generatedComponent()
    }

    /**
     * When disabled, no session is created, and sessionToken and mediaSession stay null.
     */
    override fun onCreate() {
        initDependencies()
        if (isDisabled.value as Boolean) {
            return
        }
        val session = MediaSessionWrapper(this, BooksMediaBrowserService::class.simpleName!!)
        val token = (session.impl as SessionImpl).token
        // The session token may be set only once; it is handed to the browser implementation.
        if (token == null) {
            throw IllegalArgumentException("Session token may not be null")
        }
        // The browser accepts a token only once, so a second onCreate on the same instance throws
        // here.
        if (sessionToken != null) {
            throw IllegalStateException("The session token has already been set")
        }
        // The token is stored before being posted, so the browser implementation sees the same
        // token.
        sessionToken = token
        val browserImpl = impl
        (browserImpl.service as OnDemandBrowseService).handler.postOrRun(
            ServiceRunnable(browserImpl, false, token, 7)
        )
        mediaSession = session
    }

    /**
     * The callback is cleared before release so no callback reaches this service after teardown.
     * It is also safe when onCreate returned early.
     */
    override fun onDestroy() {
        val session = mediaSession
        if (session != null) {
            val sessionImpl = session.impl as SessionImpl
            sessionImpl.callbacks.kill()
            val frameworkSession = sessionImpl.session
            frameworkSession.setCallback(null)
            sessionImpl.callbackHolder.reference.set(null)
            frameworkSession.release()
        }
        mediaSession = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        suspend fun ensureLoggedIn(service: BooksMediaBrowserService) {
            val isLogin = service.loginState.isLoggedIn().value

            if (isLogin) {
                return
            }

            when (service.getUserAccountUseCase.get()) {
                is UserAccount.MechaAccount -> service.loginAccountLinkedUseCase.run()
                is UserAccount.GuestAccount -> service.loginGuestUseCase.run()
                else -> error("Can not login")
            }
        }
    }
}
