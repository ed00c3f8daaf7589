/*
 * Implements one suspend function object whose behavior is fixed at construction by a case index,
 * with up to four captured values and one captured int. Each secondary constructor fixes which
 * slots its arguments fill: the generic ones fill the later slots first, so a block reads only the
 * slots its constructor set. invoke branches on the index. The cases cover animation,
 * lifecycle-bound collection, chapter confirmation, login and account creation, flow sharing, a
 * JSON fetch and a timed message display, and several hand off to helper lambdas or to the private
 * methods at the end. Case 13 builds a fresh instance with index 12 to handle each sharing
 * command.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.media3.exoplayer.ExoPlayer

import java.io.BufferedReader
import java.io.InputStreamReader
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import javax.net.ssl.HttpsURLConnection

import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel
import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.Comment
import jp.co.dorlatia.mechacomic.android.element.models.Coupon
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel

import org.json.JSONObject

import kotlin.random.asKotlinRandom

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the block that runs.
 */
@Suppress("UNCHECKED_CAST")
class SuspendActionLambda private constructor(
    private val caseIndex: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val capturedD: Any?,
    private val capturedIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fills the slots for case 6: UI state in A, view model in B, label in C, optional extra in D
     * and the chapter index in capturedIndex. It is the only constructor that passes a caller
     * value into capturedIndex.
     */
    constructor(
        uiState: ReadableValue,
        viewModel: ChapterListViewModel,
        index: Int,
        label: String,
        extra: Int?,
    ) : this(6, uiState, viewModel, label, extra, index)

    /**
     * Fills the slots for case 13: initial value in A, start policy in B, upstream flow in C and
     * shared target in D.
     */
    constructor(
        policy: ShareStartPolicy,
        upstream: DataFlow,
        target: ReplaySharedFlow,
        initial: Any?,
    ) : this(13, initial, policy, upstream, target, 0)

    /**
     * Puts its one value in D and leaves A through C null, which suits the blocks that read only
     * D, such as cases 15, 16 and 22.
     */
    constructor(captured: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, captured, 0)

    /**
     * Puts the two values in C and D, leaving A and B null.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) :
        this(caseIndex, null, null, first, second, 0)

    /**
     * Puts the three values in B, C and D, leaving A null.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) :
        this(caseIndex, null, first, second, third, 0)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third, fourth, 0)

    /**
     * Runs the block for caseIndex with the given receiver. Each block casts its slots to the
     * types it expects, so an instance built with values of other types fails with a
     * ClassCastException when it runs. Cases 15, 16 and 22 return a token and case 26 returns its
     * block's result. Most other cases return Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            // Wraps the receiver as an action scope, together with the callback in B, the host in
            // C and the state in D, and runs it in a scoped block.
            0 -> {
                // The scoped block never returns.
                runScoped(
                    ActionScopeLambdas(
                        receiver as ActionScope,
                        capturedB as (Any?) -> Any?,
                        capturedC as ActionHost,
                        capturedD as ActionState,
                        null,
                        0,
                    )
                )
            }
            // Animates toward the value in A using the motion spec held by C, then passes the
            // resulting value to the optional callback held by D.
            1 -> {
                val animated = capturedB as AnimatedProperty
                // Returns early when the animation already targets this value, so an unchanged
                // target neither restarts the animation nor calls the callback.
                if (capturedA == animated.targetState.value) {
                    return Unit
                }
                // The spec and the callback are read from their holders when the block runs, not
                // when it is built, so later updates to those holders are used.
                animated.animateTo(capturedA, (capturedC as ReadableValue).value as MotionSpec)
                val onFinished = (capturedD as ReadableValue).value as ((Any?) -> Any?)?
                onFinished?.invoke(animated.currentValue())
                Unit
            }
            // Emits the session result for the current handle. Only when that result is pending
            // does it prepare a request from the strings in B and C and run it on the main
            // dispatcher with the activity in D.
            2 -> {
                val controller = capturedA as SessionController
                val events = controller.events
                val handle = controller.handle
                // A missing handle and a null fetch both fall back to SessionResult.empty.
                var result = if (handle == null) SessionResult.empty else controller.fetchResult(handle)
                if (result == null) {
                    result = SessionResult.empty
                }
                // Any result that is not pending is emitted as is and ends the block.
                if (result !is PendingSessionResult) {
                    events.emit(result)
                    return Unit
                }
                // The handle is read again here. If it or the prepared request is null, the block
                // ends without emitting anything.
                val currentHandle = controller.handle ?: return Unit
                val request = controller.prepareRequest(currentHandle, capturedB as String, capturedC as String)
                    ?: return Unit
                val outcome = withDispatcher(
                    MainDispatcherHolder.dispatcher,
                    MainThreadLambdas(capturedD as Activity, controller, request, null, 2),
                )
                // A null outcome, or one with code 0, emits nothing. Any other code goes through
                // toSessionResult and is emitted.
                if (outcome == null || outcome.code == 0) {
                    return Unit
                }
                events.emit(toSessionResult(outcome))
                Unit
            }
            // Collects the shared flow in A with a handler built from the display state, list
            // state and mutable value in B, C and D. The block suspends for as long as that
            // collection runs.
            3 -> {
                val handler = ValueHandlerLambdas(
                    capturedB as DisplayState,
                    capturedC as ScrollableListState,
                    capturedD as MutableValue,
                    1,
                )
                (capturedA as SharedDataFlow).collect(FlowCollectorAdapter(handler, 1))
                Unit
            }
            // Reports the current visibility to the callback. While visible, it polls the player
            // once a second and records the time of each poll that finds it paused.
            4 -> {
                val lastPaused = capturedD as LongHolder
                val callbackState = capturedB as ReadableValue
                val visible = capturedC as MutableValue
                (callbackState.value as (Boolean) -> Any?).invoke(visible.value as Boolean)
                if (!(visible.value as Boolean)) {
                    return Unit
                }
                // The first poll comes one second after the start, and later polls follow a second
                // apart.
                waitMillis(1000L)
                while (true) {
                    if (!(capturedA as ExoPlayer).isPlaying) {
                        // Each paused poll moves the timer forward, so only playback seen as
                        // unbroken at the polls counts. For example, if the last paused poll wrote
                        // 1000, the first poll at or after 4000 hides the control.
                        lastPaused.write(System.currentTimeMillis())
                    }
                    // Hides once playback has run for three seconds without a pause.
                    if (System.currentTimeMillis() - lastPaused.read() >= 3000L) {
                        visible.value = false
                        (callbackState.value as (Boolean) -> Any?).invoke(false)
                    }
                    // Stops once the visible state is false, whether this loop set it or something
                    // else did.
                    if (!(visible.value as Boolean)) {
                        return Unit
                    }
                    waitMillis(1000L)
                }
            }
            // Confirms reading a chapter. It marks the UI as loading and logs the action and any
            // applied coupon. It then opens the chapter directly or purchases it, clears loading,
            // and, when the result is readable, emits an event that opens the viewer.
            5 -> {
                val viewModel = capturedC as ChapterConfirmDialogViewModel
                val mutableUiState = viewModel.mutableUiState
                val uiState = viewModel.uiState
                val current = uiState.source.value as ChapterConfirmUiState
                // With no selected item there is nothing to confirm, so the state is left as it
                // is.
                val item = current.item ?: return Unit
                val couponState = current.couponState
                // A coupon is used only when the item accepts one and the coupon state is a
                // selection. Otherwise the coupon stays null.
                val coupon: Coupon? = if (item.canApplyCoupon() && couponState is SelectedCoupon) {
                    couponState.selection.coupon
                } else {
                    null
                }
                // Retries compareAndSet until the loading copy replaces the exact state it was
                // made from, so a concurrent update is never overwritten by a stale copy.
                while (true) {
                    val state = mutableUiState.value
                    val loading = (state as ChapterConfirmUiState).copy(loadingState = LoadingState.LOADING)
                    if (mutableUiState.compareAndSet(state, loading)) break
                }
                viewModel.logAction(capturedD as String, actionLabelOf(item))
                if (coupon != null) {
                    val chapter = item.chapter()
                    // The coupon event is logged only if the UI state still holds an item at this
                    // point.
                    if ((uiState.source.value as ChapterConfirmUiState).item != null) {
                        val event = buildEvent(
                            30,
                            CouponEventParams(coupon.id, viewModel.bookId, chapter.id, 0),
                            "readconfirm_appliedcoupon",
                            null,
                        )
                        viewModel.analyticsLogger.log(event)
                    }
                }
                // A chapter that needs no purchase becomes readable at once, without a purchase
                // call. Otherwise the request marks the purchase as free when the price is 0 and
                // carries the coupon id, or null.
                val result = if (!item.chapter().needPurchase) {
                    ReadableChapter(item.chapter().id)
                } else {
                    val request = PurchaseRequest(
                        viewModel.bookId,
                        listOf(viewModel.chapterId),
                        item.chapter().price == 0,
                        viewModel.referrer,
                        viewModel.purchaseFlag,
                        item.amount(),
                        coupon?.id,
                    )
                    viewModel.purchaseChapter.execute(request)
                }
                // Loading is cleared for every returned result, before any viewer event, using the
                // same retry loop as above.
                while (true) {
                    val state = mutableUiState.value
                    val loaded = (state as ChapterConfirmUiState).copy(loadingState = LoadingState.LOADED)
                    if (mutableUiState.compareAndSet(state, loaded)) break
                }
                // Only a readable result opens the viewer. Any other purchase result ends the
                // block here.
                if (result is ReadableChapter) {
                    // A free-charge toast is attached only for a purchasable item whose chapter
                    // info still needs purchase. Every other item kind gets none.
                    val charge = when (item) {
                        is PurchasableItem -> if (item.chapterInfo.needPurchase) {
                            ViewerToast.RegisterFreeCharge(item.freeChargeRegistered)
                        } else {
                            null
                        }
                        is FreeItem, is OwnedItem, is RentedItem, is PointItem, is TicketItem -> null
                    }
                    // The second argument is true when the item's label is non-empty.
                    viewModel.viewerEvents.emit(
                        OpenViewerEvent(item.chapter(), item.label().length > 0, item.amount(), coupon, charge)
                    )
                }
                Unit
            }
            // Launches a task in the view model's scope for the selected chapter, with the
            // captured index, label and extra. It does nothing when no chapter is selected, and it
            // does not wait for the task to finish.
            6 -> {
                val chapter = ((capturedA as ReadableValue).value as ChapterListUiState).selectedChapter
                if (chapter != null) {
                    val viewModel = capturedB as ChapterListViewModel
                    launchTask(
                        scopeOf(viewModel),
                        block = ChapterTaskLambdas(
                            viewModel,
                            capturedIndex,
                            chapter,
                            capturedC as String,
                            false,
                            capturedD as Int?,
                            null,
                            1,
                        ),
                    )
                }
                Unit
            }
            7 -> {
                // Loads through suspendRunCatching. Only on success is the loaded book passed to
                // the callback with the captured chapter and comment. A failure is dropped and the
                // callback is not called.
                val result = suspendRunCatching(CommentBookLambdas(capturedA as CommentListViewModel, null, 4))
                val onLoaded = capturedB as (Book, Chapter, Comment) -> Any?
                val chapter = capturedC as Chapter
                val comment = capturedD as Comment
                result.onSuccess { onLoaded(it, chapter, comment) }
                Unit
            }
            8 -> {
                // Copies the capture rectangle into integer bounds, runs the capture for the
                // session and returns the captured area to the consumer as a Rect.
                val rect = capturedC as Rect
                val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                val captured = (capturedA as ScrollCaptureHandler).capture(capturedB as ScrollCaptureSession, bounds)
                (capturedD as Consumer<Rect>).accept(toRect(captured))
                Unit
            }
            9 -> {
                // Runs the coupon-detail collector over the two list states only while the
                // tracker's lifecycle is at least STARTED.
                repeatWhileAtLeast(
                    (capturedA as LifecycleSource).tracker(),
                    LifecycleStage.STARTED,
                    ListStateLambdas(
                        capturedB as CouponDetailViewModel,
                        capturedC as ScrollableListState,
                        capturedD as ScrollableListState,
                        null,
                        20,
                    ),
                )
                Unit
            }
            10 -> {
                // Works like case 9, but with the excluded-books view model and its own helper
                // index.
                repeatWhileAtLeast(
                    (capturedA as LifecycleSource).tracker(),
                    LifecycleStage.STARTED,
                    ListStateLambdas(
                        capturedB as CouponExcludeBooksViewModel,
                        capturedC as ScrollableListState,
                        capturedD as ScrollableListState,
                        null,
                        21,
                    ),
                )
                Unit
            }
            11 -> {
                // Forwards the flow in D into the receiver's channel while the lifecycle in B is
                // at least the stage in C.
                val channel = receiver as ProducerChannel
                repeatWhileAtLeast(
                    capturedB as LifecycleTracker,
                    capturedC as LifecycleStage,
                    ForwardLambdas(capturedD as DataFlow, channel, null, 12),
                )
                // Closes the channel with no cause once forwarding returns, so its consumers see a
                // normal end rather than a failure.
                channel.close(null)
                Unit
            }
            12 -> {
                // Handles one sharing command by its ordinal. Ordinal 0 collects the upstream into
                // the target and ordinal 1 does nothing. Ordinal 2 resets the replay cache when
                // the initial value is the no-value marker, and emits the initial value otherwise.
                val target = capturedC as ReplaySharedFlow
                when ((receiver as ShareCommand).ordinal) {
                    0 -> (capturedB as DataFlow).collect(target)
                    1 -> {}
                    // Compared by identity, so only the marker instance itself counts as having no
                    // value.
                    2 -> if (capturedD === NoValueMarker.instance) {
                        target.resetReplay()
                    } else {
                        target.tryEmit(capturedD)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            13 -> {
                // Starts sharing the upstream into the target according to the policy. The eager
                // policy collects at once, the lazy policy waits for a subscriber, and any other
                // policy turns the subscriber count into a flow of commands.
                val upstream = capturedC as DataFlow
                val target = capturedD as ReplaySharedFlow
                val policy = capturedB as ShareStartPolicy
                if (policy === ShareStartPolicies.eager) {
                    upstream.collect(target)
                    return Unit
                }
                if (policy !== ShareStartPolicies.lazy) {
                    // The command flow passes through distinctValues and collectLatestWith. Each
                    // command is handled by a new case-12 instance that holds the upstream, target
                    // and initial value.
                    val commands = distinctValues(policy.commandsFor((target as SharedFlowBase).subscriberCount()))
                    collectLatestWith(commands, SuspendActionLambda(upstream, target, capturedA, 12))
                    return Unit
                }
                // Starts sharing once the first subscriber appears.
                firstMatching((target as SharedFlowBase).subscriberCount(), CountPredicateLambdas(2, null))
                upstream.collect(target)
                Unit
            }
            14 -> {
                // Runs frame steps without end, starting with progress at 1, so the block stops
                // only when its coroutine is cancelled.
                val scope = receiver as TaskScope
                val progress = FloatBox()
                progress.value = 1.0f
                while (true) {
                    // Each frame step receives the shared progress box, and the value the box
                    // holds afterwards decides whether the loop waits.
                    awaitFrameWith(
                        FrameStepLambdas(capturedC as MutableValue, capturedD as MotionTracker, progress, scope, 4)
                    )
                    // While the progress is zero, waits before the next frame step.
                    if (progress.value == 0.0f) {
                        firstMatching(observeValues(SnapshotReaderLambdas(11, scope)), ZeroWaitLambdas(2, null))
                    }
                }
            }
            15 -> {
                // Reads the stored account id and key as the first values of two mapped settings
                // flows and fetches a token for them with the device id. It then saves the
                // credentials and token, marks the app logged in, identifies the user to the
                // tracker and returns the token.
                val flow = capturedD as LoginFlow
                val repository = flow.repository
                val settings = repository.settings as SettingsStore
                val accountId: String =
                    firstValue(FlowMapping(13, FlowTransform(settings.backing.values(), 8), settings))
                val settingsAgain = repository.settings as SettingsStore
                val accountKey: String =
                    firstValue(FlowMapping(15, FlowTransform(settingsAgain.backing.values(), 10), settingsAgain))
                val deviceId = flow.appInfo.deviceId
                // If fetchToken throws, nothing is saved and the login flag stays unchanged,
                // because every write comes after this call.
                val token = repository.fetchToken(accountId, accountKey, deviceId)
                repository.saveCredentials(accountId, accountKey)
                repository.saveToken(token.accessToken, token.encryptedMobileUid)
                flow.app.setLoggedIn(true)
                flow.tracker.identify(accountId, token.encryptedMobileUid)
                token
            }
            16 -> {
                // Follows the same steps as case 15, but requests the token through the API and
                // writes the token and credentials in one settings edit.
                val flow = capturedD as TokenLoginFlow
                val repository = flow.repository
                val accountId: String =
                    firstValue(FlowTransform((repository.settings as SettingsStore).backing.values(), 3))
                val accountKey: String =
                    firstValue(FlowTransform((repository.settings as SettingsStore).backing.values(), 2))
                val deviceId = flow.appInfo.deviceId
                // A failure here leaves the settings and the login flag untouched, because the
                // edit and the flag both come after it.
                val token = flow.api.requestToken(accountId, accountKey, deviceId)
                editStore(
                    (repository.settings as SettingsStore).backing,
                    SettingsWriteLambdas(token.accessToken, token.encryptedMobileUid, accountId, accountKey, null, 2),
                )
                flow.app.setLoggedIn(true)
                flow.tracker.identify(accountId, token.encryptedMobileUid)
                token
            }
            17 -> {
                val scope = receiver as TaskScope
                // If the controller now targets something else, snaps the current transition, if
                // one exists, under the mutator and returns. Otherwise it animates the fraction
                // from its current value down to 0.
                val controller = capturedB as TransitionController
                val target = capturedC as TransitionTarget
                val fraction = controller.fraction
                if (controller.currentTarget.value != target) {
                    val transition = controller.transition
                    if (transition != null) {
                        mutateWith(controller.mutator, TransitionSnapLambdas(transition, controller, target, null))
                    }
                    return Unit
                }
                // Converts nanoseconds to milliseconds by integer division, and the tween length
                // scales with the remaining fraction. For example, 250000000 ns gives 250 ms, and
                // a fraction of 0.4 then gives a 100 ms tween.
                val durationMillis = ((capturedD as TransitionData).durationNanos.value as Number).toLong() / 1000000L
                val start = fraction.read()
                val spec = tweenSpec((fraction.read() * durationMillis).toInt())
                animateFloat(
                    start,
                    0.0f,
                    animationSpec = spec,
                    block = FrameUpdateLambdas(scope, controller, target, 25),
                )
                Unit
            }
            18 -> {
                // Runs the pickup screen's collector, with its page state and readable value, only
                // while the lifecycle is at least STARTED.
                repeatWhileAtLeast(
                    capturedA as LifecycleTracker,
                    LifecycleStage.STARTED,
                    LifecycleCollectLambdas(
                        capturedB as PickupViewModel,
                        capturedC as PageState,
                        capturedD as ReadableValue,
                        null,
                        18,
                    ),
                )
                Unit
            }
            19 -> {
                // Gets a text classifier under the holder's lock, reusing the existing one if it
                // is not destroyed, or creating one within a 300 ms limit. It then runs the block
                // in D with that classifier under a 200 ms limit.
                val holder = capturedC as TextClassifierHolder
                val lock = holder.lock
                lock.lock()
                val classifier: TextClassifier? = try {
                    val existing = holder.classifier
                    if (existing != null && !existing.isDestroyed) {
                        existing
                    } else {
                        withTimeLimit(300L, ClassifierLambdas(holder, null, 9)) as TextClassifier?
                    }
                } finally {
                    // Unlocking in finally keeps the lock from staying held when creating the
                    // classifier fails or times out.
                    lock.unlock(null)
                }
                // Runs after the lock is released, so other callers can reach the holder while
                // this block works. The classifier can be null here.
                withTimeLimit(200L, CollectorLambdas(classifier, capturedD as suspend (Any?) -> Any?, null, 7))
            }
            20 -> {
                // Runs the present-list collector over the two list states only while the
                // lifecycle is at least STARTED.
                repeatWhileAtLeast(
                    (capturedA as LifecycleSource).tracker(),
                    LifecycleStage.STARTED,
                    LifecycleCollectLambdas(
                        capturedB as PresentListViewModel,
                        capturedC as ScrollableListState,
                        capturedD as ScrollableListState,
                        null,
                        19,
                    ),
                )
                Unit
            }
            // Clears the flag in B, then scrolls the list in A using the two values read from the
            // holders in C and D.
            21 -> {
                (capturedB as MutableValue).value = false
                (capturedA as ScrollableListState).scrollTo(
                    (capturedC as IntHolder).read(),
                    (capturedD as IntHolder).read(),
                )
                Unit
            }
            22 -> {
                // Creates a new account. It picks a random UUID as the id and a random 8-character
                // key, then registers both with the API. It then edits the local store and the
                // settings, marks the app logged in and identifies the user.
                val setup = capturedD as AccountSetup
                val repository = setup.repository as AccountRepository
                val accountId = UUID.randomUUID().toString()
                // The alphabet has 62 characters: 26 lowercase letters, 26 uppercase letters and
                // 10 digits.
                val characters = ('a'..'z') + ('A'..'Z') + ('0'..'9')
                val random = SecureRandom().asKotlinRandom()
                // Each of the 8 characters is drawn independently from SecureRandom, which gives
                // 62^8 possible keys.
                val accountKey = (0 until 8).map { characters.random(random) }.joinToString("")
                // If account creation throws, no store is edited, because every edit comes after
                // it.
                val token = (setup.api as AuthApi).createAccount(accountId, accountKey, (setup.appInfo as AppInfo).deviceId)
                val localStore = repository.localStore as LocalStore
                editStore(localStore.backing, LocalStoreLambdas(localStore, null, 0))
                editStore(
                    (repository.settings as SettingsStore).backing,
                    SettingsWriteLambdas(token.accessToken, token.encryptedMobileUid, accountId, accountKey, null, 2),
                )
                (setup.app as MangaApp).setLoggedIn(true)
                (setup.tracker as UserTracker).identify(accountId, token.encryptedMobileUid)
                token
            }
            // Case 23 fetches JSON and case 24 runs D under the lock in C. Both are implemented in
            // private methods below.
            23 -> fetchJsonAndCallback()
            24 -> runWithLock()
            25 -> {
                // Runs the lifecycle block from D on the immediate main dispatcher, with the
                // tracker in B, the stage in C and the receiver scope.
                withDispatcher(
                    MainDispatcherHolder.dispatcher.immediate,
                    DispatchedLifecycleLambdas(
                        capturedB as LifecycleTracker,
                        capturedC as LifecycleStage,
                        receiver as TaskScope,
                        capturedD as suspend (Any?) -> Any?,
                        null,
                        5,
                    ),
                )
                Unit
            }
            // Case 26 replaces any earlier run, and case 27 collects a flow while the lifecycle
            // allows it.
            26 -> runLatestAndSwap(receiver)
            27 -> collectStateFlow()
            else -> {
                // Any other index shows a queued message. When A is non-null, it marks the host
                // visible, waits the queue's duration, removes the queue's head, hides the host
                // and sets the value in D to true.
                val queue = capturedC as MessageQueue
                val hostState = capturedB as MessageHostState
                // A null A ends the block before any state changes, so D is not set.
                if (capturedA == null) {
                    return Unit
                }
                hostState.visible.value = true
                waitMillis(queue.duration.read())
                // The head is read after the wait, so the block removes whichever message is first
                // at that point. An empty queue removes nothing.
                val head = queue.pending.firstOrNull()
                if (head != null) {
                    queue.pending.remove(head)
                }
                hostState.visible.value = false
                (capturedD as MutableValue).value = true
                Unit
            }
        }
    }

    /**
     * Holds the lock in C for the whole scoped run of D. The lock is released in finally, so a
     * failure or cancellation inside the block still unlocks it.
     */
    private suspend fun runWithLock(): Any? {
        val lock = capturedC as AsyncLockImpl
        val block = capturedD as suspend (Any?) -> Any?
        lock.lock()
        try {
            runScoped(ScopedCallLambdas(block, null, 3))
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    /**
     * Puts this run's job and derived value into the shared reference, cancels and joins whatever
     * run was stored there, then calls D with the value.
     */
    private suspend fun runLatestAndSwap(receiver: Any?): Any? {
        val reference = capturedC as AtomicReference<JobValue?>
        val scope = receiver as TaskScope
        // The value from B is computed on every call before the swap, even when this run is later
        // cancelled.
        val current = JobValue(jobOf(scope.context), (capturedB as (Any?) -> Any?).invoke(scope))
        val previous = reference.getAndSet(current)
        // Cancels the previous run and waits for it before starting this one.
        if (previous != null) {
            val job = previous.job
            job.cancel(null)
            job.join()
        }
        try {
            return (capturedD as suspend (Any?) -> Any?).invoke(current.value)
        } finally {
            // Retries clearing the reference while it still holds this run. The loop ends once the
            // clear succeeds or a newer run has replaced this one, and any newer entry is left in
            // place.
            while (!reference.compareAndSet(current, null) && reference.get() == current) { }
        }
    }

    private suspend fun collectStateFlow(): Any? {
        // Runs a collector over the flow in C, together with the mutable value in D, while the
        // lifecycle of A is at least the stage in B.
        val tracker = (capturedA as LifecycleSource).tracker()
        val stage = capturedB as LifecycleStage
        repeatWhileAtLeast(
            tracker,
            stage,
            CollectorLambdas(capturedC as SharedDataFlow, capturedD as MutableValue, null, 20),
        )
        return Unit
    }

    /**
     * Sends a GET to the endpoint's URL with a JSON Accept header plus the headers in B. A 200
     * body is parsed as one JSON object and passed to C. Any other code, and any exception, is
     * reported as a message to D.
     */
    private suspend fun fetchJsonAndCallback(): Any? {
        val onFailure = capturedD as suspend (String) -> Any?
        try {
            val connection = (capturedA as JsonEndpoint).url.openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // These headers are set after Accept, so an Accept entry in B replaces the default.
            for ((key, value) in capturedB as Map<String, String>) {
                connection.setRequestProperty(key, value)
            }
            // Reading responseCode sends the request, so a connection or IO failure here goes to
            // the catch.
            val responseCode = connection.responseCode
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                try {
                    // Line breaks are dropped as the body is joined. JSONObject still parses the
                    // result, because line breaks outside strings are only whitespace.
                    while (true) {
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                } finally {
                    // Closes the reader and stream and disconnects even if reading fails partway.
                    reader.close()
                    inputStream.close()
                    connection.disconnect()
                }
                // A body that is not a JSON object throws here and is reported through D, so C is
                // not called for it.
                val json = JSONObject(builder.toString())
                (capturedC as suspend (JSONObject) -> Any?).invoke(json)
                return Unit
            }
            // Every code other than 200 is reported, including other 2xx codes. For example, a 404
            // gives "Bad response code: 404".
            onFailure("Bad response code: $responseCode")
            return Unit
        } catch (e: Exception) {
            // An exception with no message is reported through its toString. Exceptions thrown by
            // the callback in C are also caught here and passed to D.
            onFailure(e.message ?: e.toString())
        }
        return Unit
    }
}
