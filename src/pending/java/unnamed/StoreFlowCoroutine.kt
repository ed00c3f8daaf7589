/*
 * Packs several unrelated suspending routines into one class. Each constructor stores its
 * arguments in the same untyped slots with a kind code, and invoke casts those slots back to the
 * types that kind expects before running it. The routines cover latest-value dispatch from a
 * channel, polling a player's position, preference migration, exclusive mutations, HTTP disk
 * caching, lifecycle-bound repetition, a store query, pointer gestures and an input session. A
 * constructor has to be paired with a kind that reads the slots it fills, or invoke fails at a
 * cast.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Several suspending blocks that share one class; [kind] selects the block that [invoke] runs.
 */
class StoreFlowCoroutine private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val subject: Any?,
    private val source: Any?,
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
) {

    /**
     * Always kind 1. It stores position in holder, player in subject, positionCallback in source,
     * playingState in owner, pendingReport in first and pendingCallback in second, which are the
     * slots branch 1 reads.
     */
    constructor(
        position: MutableLongState,
        player: ExoPlayer,
        pendingReport: MutableState<*>,
        pendingCallback: MutableState<*>,
        positionCallback: MutableState<*>,
        playingState: MutableState<*>,
    ) : this(
        kind = 1,
        holder = position,
        subject = player,
        source = positionCallback,
        owner = playingState,
        first = pendingReport,
        second = pendingCallback,
    )

    /**
     * Fits kinds that read only first and second, such as 2 (migration list, cleanup list) and 3
     * (lock, block).
     */
    constructor(
        first: Any?,
        second: Any?,
        kind: Int,
    ) : this(
        kind = kind,
        holder = null,
        subject = null,
        source = null,
        owner = null,
        first = first,
        second = second,
    )

    /**
     * Fits kinds that read source, owner, first and second, such as 0, 4 and 5.
     */
    constructor(
        source: Any?,
        owner: Any?,
        first: Any?,
        second: Any?,
        kind: Int,
    ) : this(
        kind = kind,
        holder = null,
        subject = null,
        source = source,
        owner = owner,
        first = first,
        second = second,
    )

    /**
     * Adds holder, which kind 7 and the fallback branch read.
     */
    constructor(
        holder: Any?,
        source: Any?,
        owner: Any?,
        first: Any?,
        second: Any?,
        kind: Int,
    ) : this(
        kind = kind,
        holder = holder,
        subject = null,
        source = source,
        owner = owner,
        first = first,
        second = second,
    )

    /**
     * Always kind 6: the view model goes in owner, the action in first and the text in second.
     */
    constructor(
        viewModel: StoreViewModel,
        action: StoreAction,
        text: String,
    ) : this(
        kind = 6,
        holder = null,
        subject = null,
        source = null,
        owner = viewModel,
        first = action,
        second = text,
    )

    /**
     * The receiver is a CoroutineScope for kinds 0, 3, 7 and the fallback, the data being migrated
     * for 2 and a NetworkResponse for 4, and it is ignored by 1, 5 and 6. Kind 2 returns the
     * migrated data, 3 returns the block's result and 4 returns a FetchResult or null; all other
     * kinds return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val channel = source as Channel<Any?>
                // Suspends for each item and ends only when the channel is closed. With A, B and C
                // queued, A is received and B is taken in its place, so B is launched and A is
                // dropped; the next pass then receives C.
                for (item in channel) {
                    // An already queued value replaces the one just received.
                    val latest = channel.tryReceive().getOrNull() ?: item
                    scope.launch(
                        block = LaunchedTask(
                            latest,
                            owner as ItemHandler,
                            first as MutableState<*>,
                            second as MutableState<*>,
                            null,
                            1,
                        )
                    )
                }
                Unit
            }
            1 -> {
                val position = holder as MutableLongState
                val player = subject as ExoPlayer
                val pendingReport = first as MutableState<Boolean>
                // The flag is raised before the pending callback is told false, so the first
                // playing sample after this point is the one that gets reported.
                pendingReport.value = true
                ((second as MutableState<*>).value as (Boolean) -> Unit).invoke(false)
                // Polls the player position until the coroutine is cancelled.
                while (true) {
                    position.longValue = player.currentPosition
                    // Reports once per raised flag, and only while the player is playing. The
                    // milliseconds are truncated to whole seconds, so 12,750 ms becomes 12.
                    // Clearing the flag stops repeats, and the owner state records the playing
                    // status at that moment.
                    if (pendingReport.value && player.isPlaying) {
                        val callback = (source as MutableState<*>).value as (Long) -> Unit
                        val seconds = position.longValue / 1000L
                        callback.invoke(seconds)
                        pendingReport.value = false
                        (owner as MutableState<Boolean>).value = player.isPlaying
                    }
                    // This is the loop's suspension point, so cancelling the coroutine is the only
                    // way the loop ends.
                    delay(200L)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            2 -> {
                val migrations = first as List<PreferencesMigration>
                val cleanUps = second as ArrayList<Any?>
                var data = receiver
                // Migrations run in list order, and each one sees the previous one's output; those
                // whose shouldMigrate is false are skipped. A cleanup entry is added before
                // migrate runs, so it is recorded even if migrate throws.
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add(MigrationCleanUp(migration, null, 5))
                        val preferences: SharedPreferences = migration.preferences.value
                        data = migration.migrate.invoke(PreferencesView(preferences, migration.keys), data)
                    }
                }
                // If no migration applied, this is the receiver unchanged.
                data
            }
            3 -> {
                val lock = first as MutationLock
                val block = second as suspend () -> Any?
                val job = (receiver as CoroutineScope).coroutineContext[Job]!!
                val mutation = ActiveMutation(job)
                val current = lock.current
                claim@ while (true) {
                    val previous = current.get() as ActiveMutation?
                    if (previous != null) {
                        val priority = MutationPriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    // Retries the swap while the slot still holds the previous mutation. If
                    // another caller has replaced it, control returns to the outer loop to read
                    // the slot again.
                    do {
                        if (current.compareAndSet(previous, mutation)) {
                            // The newest caller wins: any mutation it displaces has its job
                            // cancelled.
                            previous?.job?.cancel(InterruptedMutationException("Mutation interrupted", 1))
                            break@claim
                        }
                    } while (current.get() === previous)
                }
                val mutex: Mutex = lock.mutex
                // Waiting here means the displaced mutation has to release the mutex, after its
                // cancellation reaches its finally blocks, before this block starts.
                mutex.lock()
                try {
                    try {
                        block()
                    } finally {
                        // Clears the slot only while it still holds this mutation, so a newer
                        // mutation that has since claimed it is left in place.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }
            4 -> {
                val cacheResponseRef = first as Ref.ObjectRef<Any?>
                val snapshotRef = source as Ref.ObjectRef<Any?>
                val fetcher = owner as HttpFetcher
                val url = fetcher.url
                val response = receiver as NetworkResponse
                val dataSource = DataSource.NETWORK
                // The new snapshot is written back through the ref, so the caller holding the ref
                // sees it as well.
                snapshotRef.element = HttpFetcher.writeToDiskCache(
                    fetcher,
                    snapshotRef.element as CacheSnapshot?,
                    cacheResponseRef.element as NetworkResponse?,
                    response,
                )
                // When a snapshot exists, the image is served from the cache and its MIME type
                // comes from the URL and the cached response's content type.
                if (snapshotRef.element != null) {
                    cacheResponseRef.element = fetcher.readCachedResponse(snapshotRef.element as CacheSnapshot)
                    val imageSource = fetcher.toImageSource(snapshotRef.element!! as CacheSnapshot)
                    val contentType = (cacheResponseRef.element as NetworkResponse?)?.headers?.contentType()
                    return FetchResult(imageSource, HttpFetcher.mimeTypeOf(url, contentType), dataSource)
                }
                // Without a snapshot, the whole body is read into memory. An empty body falls
                // through to return null, and both success paths report the network as the data
                // source.
                val body = response.body ?: error("body == null")
                val buffer = BodyReader.readBuffer(body)
                if (buffer.size > 0L) {
                    val imageSource = ImageSources.fromBuffer(buffer, fetcher.fileSystem())
                    return FetchResult(
                        imageSource,
                        HttpFetcher.mimeTypeOf(url, response.headers.contentType()),
                        dataSource,
                    )
                }
                null
            }
            5 -> {
                val lifecycle = source as LifecycleTracker
                // A tracker that is already destroyed returns at once, without registering an
                // observer.
                if (lifecycle.state == LifecycleState.DESTROYED) {
                    return Unit
                }
                val jobRef = Ref.ObjectRef<Any?>()
                val observerRef = Ref.ObjectRef<Any?>()
                try {
                    val state = owner as LifecycleState
                    val scope = first as CoroutineScope
                    val block = second as suspend CoroutineScope.() -> Unit
                    // Stays suspended until the observer resumes the continuation or the caller is
                    // cancelled.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val startEvent = when (state.ordinal) {
                            2 -> LifecycleEvent.ON_CREATE
                            3 -> LifecycleEvent.ON_START
                            4 -> LifecycleEvent.ON_RESUME
                            else -> null
                        }
                        val cancelEvent = when (state.ordinal) {
                            2 -> LifecycleEvent.ON_DESTROY
                            3 -> LifecycleEvent.ON_STOP
                            4 -> LifecycleEvent.ON_PAUSE
                            else -> null
                        }
                        val mutex = Mutex()
                        val observer = RepeatObserver(startEvent, jobRef, scope, cancelEvent, continuation, mutex, block)
                        observerRef.element = observer
                        lifecycle.addObserver(observer)
                    }
                } finally {
                    (jobRef.element as Job?)?.cancel(null)
                    val observer = observerRef.element as LifecycleListener?
                    if (observer != null) {
                        lifecycle.removeObserver(observer)
                    }
                }
                Unit
            }
            6 -> {
                val viewModel = owner as StoreViewModel
                val launcher = viewModel.launcher
                val action = first as StoreAction
                val text = second as String
                val useCase = viewModel.useCase
                val repository = (useCase.source as SourceHolder).repository as StoreRepository
                val query = repository.local.query()
                // Runs the query task and awaits its String result before launching follow-up
                // work.
                val result = TaskRunner.run(QueryTask(query, repository, 1)) as String
                // Launches in the launcher's own scope, so invoke returns without waiting for that
                // work.
                launcher.scope.launch(block = LaunchedTask(launcher, text, result, action, null, 2))
                Unit
            }
            7 -> {
                val pointerScope = holder as PointerScope
                val scope = receiver as CoroutineScope
                val tracker = PointerTracker(pointerScope)
                val handler = PointerHandler(
                    scope,
                    source as Function3<*, *, *, *>,
                    owner as Function1<*, *>,
                    first as Function1<*, *>,
                    second as Function1<*, *>,
                    tracker,
                    null,
                )
                // The handler receives the caller's scope, four callbacks and the tracker, and is
                // passed with the pointer scope to forEachGesture.
                PointerGestures.forEachGesture(pointerScope, handler)
                Unit
            }
            else -> {
                val session = first as InputSession
                val sessionOwner = owner as SessionOwner
                val scope = receiver as CoroutineScope
                var job: Job? = null
                try {
                    // Scale syncing starts only when the ref holds a ScaleHolder.
                    val scaleHolder = (holder as Ref.ObjectRef<*>).element as ScaleHolder?
                    if (scaleHolder != null) {
                        val scaleState = ScaleStates.forContext((second as View).context.applicationContext)
                        val floatValue = (scaleState.value as Number).toFloat()
                        // The holder is seeded with the current scale value before the sync task
                        // starts, so its state holds that value from the outset.
                        scaleHolder.state.update(floatValue)
                        job = scope.launch(block = ScaleSyncTask(scaleState, scaleHolder, null, 7))
                    }
                    val runner = source as SessionRunner
                    val task = SessionTask(runner, null)
                    val element = ContextElements.of(coroutineContext)
                    // Runs the session in the runner's context, passing along an element taken
                    // from the current coroutine context.
                    withContext(runner.context, RunSessionTask(runner, task, element, null))
                } finally {
                    // The scale sync job is cancelled and the session is removed from its owner
                    // however the session ends.
                    job?.cancel(null)
                    sessionOwner.sessions().remove(session)
                }
                Unit
            }
        }
    }
}
