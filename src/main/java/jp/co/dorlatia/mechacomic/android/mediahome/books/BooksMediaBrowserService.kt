/*
 * Serves a launcher's media-home browser: it answers only a fixed launcher package, hands out one
 * of two roots chosen from the client's hints, and lists either three browsable clusters or the
 * books inside one cluster. Dependencies come from the Hilt service component in initDependencies,
 * which onCreate calls before anything reads isDisabled or the lateinit fields. Cluster contents
 * load on an IO coroutine scope, after ensureLoggedIn logs the account in again when the login
 * state says it is out. They then go back through the detached Result. onDestroy releases the
 * session and cancels that scope.
 */
package jp.co.dorlatia.mechacomic.android.mediahome.books

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat
import com.google.common.base.Preconditions
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookItem
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeContinueReading
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AccountRepository
import unnamed.AccountPrefs
import unnamed.FetchGuestTokenUseCase
import unnamed.MediaHomeRepository
import unnamed.RemoteConfigStore
import unnamed.ResetTokenForMechaServerUseCase
import unnamed.ServiceComponentImpl

class BooksMediaBrowserService : MediaBrowserServiceCompat(), GeneratedComponentManager<Any> {

    /**
     * Volatile so that the double-checked creation in generatedComponent sees a manager built on
     * another thread.
     */
    @Volatile
    private var componentCache: ServiceComponentManager? = null

    /**
     * These stay unset until initDependencies runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginState: LoginState
    lateinit var repository: MediaHomeRepository
    lateinit var getUserAccountUseCase: AccountRepository
    lateinit var loginAccountLinkedUseCase: ResetTokenForMechaServerUseCase
    lateinit var loginGuestUseCase: FetchGuestTokenUseCase
    lateinit var serviceDependency: AccountPrefs
    lateinit var remoteConfigStore: RemoteConfigStore

    private var mediaSession: MediaSessionCompat? = null

    private val lock = Any()
    /**
     * Limits the component lookups to the first initDependencies call; later calls go straight to
     * super.onCreate.
     */
    private var initialized = false

    // When true, the service builds no session and serves no content.
    private val isDisabled by lazy { remoteConfigStore.isMediaHomeDisabled() }

    /**
     * Loads run here so repository calls stay off the binder thread; onDestroy cancels this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Pulls the dependencies from the application component behind the service component, and
     * builds both login use cases around the same account repository. super.onCreate runs on every
     * call, so onCreate reaches the framework through here.
     */
    fun initDependencies() {
        if (!initialized) {
            initialized = true
            val mediaHomeComponent = (generatedComponent() as ServiceComponentImpl).appComponent

            loginState = mediaHomeComponent.loginState()
            repository = mediaHomeComponent.mediaHomeRepository()
            getUserAccountUseCase = mediaHomeComponent.accountRepository()
            loginAccountLinkedUseCase = ResetTokenForMechaServerUseCase(mediaHomeComponent.accountRepository())
            loginGuestUseCase = FetchGuestTokenUseCase(mediaHomeComponent.accountRepository())
            // The providers' results are cast here, so a wrong binding fails with
            // ClassCastException.
            serviceDependency = mediaHomeComponent.authPreferencesProvider.get() as AccountPrefs
            remoteConfigStore = mediaHomeComponent.remoteConfigStoreProvider.get() as RemoteConfigStore
        }
        super.onCreate()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        if (!isDisabled) {
            // Reading the saved token holds the binder thread until it is read. Any other client
            // package, or an install without an account token yet, gets null, which refuses the
            // connection.
            if (!serviceDependency.accessToken().isEmpty() &&
                clientPackageName == "com.google.android.apps.mediahome.launcher"
            ) {
                // The recommendation hint is checked first, so a hint bundle with both flags set
                // gets the suggestion root. A bundle with neither flag falls through to null.
                if (rootHints != null && rootHints.getBoolean("mediahome_recommendation_hints", false)) {
                    return BrowserRoot("jp.co.dorlatia.mechacomic.suggestion", null)
                }
                if (rootHints != null && rootHints.getBoolean("mediahome_resumed_hints", false)) {
                    return BrowserRoot("jp.co.dorlatia.mechacomic.resumed", null)
                }
            }
        }
        return null
    }

    override fun onLoadChildren(parentId: String, result: Result<List<MediaItem>>) {
        if (isDisabled) {
            return
        }

        // Detaching lets sendResult come later from the coroutine; the suggestion branch below
        // sends at once on the calling thread.
        result.detach()
        // Only the suggestion root lists the three clusters. The resumed root skips this and goes
        // straight to the continue-reading books, since its id matches a branch in loadChildren.
        if (parentId == "jp.co.dorlatia.mechacomic.suggestion") {
            // Discover cluster
            val discoverItem = cluster(
                getString(R.string.media_home_discover),
                "jp.co.dorlatia.mechacomic.discover",
                bundleOf("discover_cluster_identifier_key" to true)
            )
            // Recommendation cluster
            val recommendationItem = cluster(getString(R.string.media_home_recommendation), "jp.co.dorlatia.mechacomic.recommend", null)
            // Continue reading cluster
            val resumedItem = cluster(
                getString(R.string.media_home_continue_reading),
                "jp.co.dorlatia.mechacomic.resumed",
                bundleOf("continue_reading_cluster_identifier_key" to true)
            )
            result.sendResult(listOf(discoverItem, recommendationItem, resumedItem))
            return
        }
        // Any other parent id loads on the IO-backed scope, which then calls sendResult.
        scope.launch { loadChildren(parentId, result) }
    }

    /**
     * A browsable cluster. An empty title string resource fails here instead of producing an
     * untitled cluster.
     */
    private fun cluster(title: String, id: String, extras: Bundle?): MediaItem {
        // checkArgument throws IllegalArgumentException with the given message.
        Preconditions.checkArgument(!TextUtils.isEmpty(title), "Title cannot be empty.")
        Preconditions.checkArgument(!TextUtils.isEmpty(id), "ClusterId cannot be empty.")
        return MediaItem(
            MediaDescriptionCompat.Builder()
                .setMediaId(id)
                .setTitle(title)
                .setExtras(extras)
                .build(),
            MediaItem.FLAG_BROWSABLE
        )
    }

    /**
     * The books of a cluster, after logging the account in again if needed; a failure sends null,
     * which the browser gets as an error.
     */
    private suspend fun loadChildren(parentId: String, result: Result<List<MediaItem>>) {
        // ensureLoggedIn runs inside the same catch as the repository call, so a failed login also
        // sends null.
        val items = suspendRunCatching {
            ensureLoggedIn(this)
            // An unknown id sends an empty list, not null, so the browser sees no books instead of
            // an error. Example: parent "jp.co.dorlatia.mechacomic.resumed" maps each
            // continue-reading entry to its book plus progress extras.
            when (parentId) {
                "jp.co.dorlatia.mechacomic.discover" -> repository.loadSecondaryBookItemGroup().map { bookItem(it, null) }
                "jp.co.dorlatia.mechacomic.recommend" -> repository.loadBookItemGroup().map { bookItem(it, null) }
                "jp.co.dorlatia.mechacomic.resumed" -> repository.loadContinueReadings().map { bookItem(it.mediaHomeBookItem, it) }
                else -> emptyList()
            }
        }
        items.exceptionOrNull()?.let { Timber.e(it) }
        result.sendResult(items.getOrNull())
    }

    /**
     * A book the launcher opens with its action link. Reading progress and last engagement time
     * travel only through the description extras, under the keys the launcher reads.
     */
    private fun bookItem(item: MediaHomeBookItem, reading: MediaHomeContinueReading?): MediaItem {
        // The bundle is set even when there is no reading, so discover and recommend books carry
        // an empty bundle with no progress keys.
        val extras = Bundle()
        if (reading != null) {
            extras.putInt("mediahome_book_item_progress", reading.progress)
            extras.putLong("mediahome_book_item_last_engagement_time", reading.lastEngagementTimeMillis)
        }
        // The book id becomes the media id through toString.
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(item.bookId.toString())
            .setTitle(item.title)
            .setSubtitle(item.author)
            .setIconUri(item.bookCoverUri)
            .setMediaUri(item.mediaActionUri)
            .setExtras(extras)
            .build()
        // Playable rather than browsable: the launcher opens the book.
        return MediaItem(description, MediaItem.FLAG_PLAYABLE)
    }

    override fun generatedComponent(): Any {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // test keeps two threads from each building one.
        if (componentCache == null) {
            synchronized(lock) {
                if (componentCache == null) {
                    componentCache = ServiceComponentManager(this)
                }
            }
        }
        // The manager is built once, and it is asked for the component on each call.
        return componentCache!!.generatedComponent()
    }

    /**
     * Order matters: initDependencies must fill remoteConfigStore before isDisabled is first read.
     * When disabled, no session or token is set, and onGetRoot refuses every client anyway.
     */
    override fun onCreate() {
        initDependencies()
        if (isDisabled) {
            return
        }
        // Publishing the session token to the framework lets connected browsers reach this
        // session.
        val session = MediaSessionCompat(this, BooksMediaBrowserService::class.simpleName!!)
        sessionToken = session.sessionToken
        mediaSession = session
    }

    /**
     * The session is released (its callback cleared first) so no callback reaches this service
     * after teardown. It is also safe when onCreate returned early.
     */
    override fun onDestroy() {
        mediaSession?.release()
        mediaSession = null
        // Cancelling can stop loads that are still running before they send their results.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Returns at once when the login state reads as logged in. Otherwise the fetched account
         * type picks the token use case: a Mecha account resets its server token, a guest account
         * fetches a guest token, and any other result throws IllegalStateException.
         */
        @JvmStatic
        suspend fun ensureLoggedIn(service: BooksMediaBrowserService) {
            val isLogin = service.loginState.isLoggedIn().value

            if (isLogin) {
                return
            }

            when (service.getUserAccountUseCase.fetchAccount()) {
                is UserAccount.MechaAccount -> service.loginAccountLinkedUseCase()
                is UserAccount.GuestAccount -> service.loginGuestUseCase()
                else -> error("Can not login")
            }
        }
    }
}
