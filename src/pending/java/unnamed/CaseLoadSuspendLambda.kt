/*
 * Runs one of many coroutine bodies, picked by caseId, against a single untyped target that each
 * body casts to the type it needs. Every body is a small state machine driven by resumeState: 0
 * means first entry, and 1 (or 2 in case 12) means resuming after a suspended call; any other
 * value goes to StateErrors.illegalState. A run starts through invoke, which uses create to build
 * a fresh copy with the same target and caseId and then calls invokeSuspend once with Unit. Most
 * bodies follow one of three patterns. Some hand off to one suspending call, some load through
 * suspendRunCatching and write a LOADED or error state into a state flow, and some collect an
 * event stream without ever completing normally.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.MyAdditionalBooksView
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBookListView
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.element.models.extentions.SuspendRunCatchingKt
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksViewModel
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewFragment
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel
import kotlin.coroutines.Continuation

/**
 * Suspend lambda whose body is selected by [caseId]; [resumeState] tracks the
 * suspension point so each body can resume after a suspended call.
 */
class CaseLoadSuspendLambda(
    val target: Any?,
    completion: Continuation<*>?,
    val caseId: Int
) : SuspendLambda3(2, completion), Function22<CoroutineScope2?, Continuation<*>?, Any?> {

    /**
     * Starts at 0. Each body sets it just before its suspending call, so the next invokeSuspend
     * takes the resume branch instead of running the body again from the top.
     */
    var resumeState: Int = 0

    /**
     * Ignores value and copies only target and caseId, so every run begins on a new object whose
     * resumeState is 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return CaseLoadSuspendLambda(target, completion, caseId)
    }

    /**
     * p1 is not used. The copy is bound to completion p2, and the return is either the body's own
     * result or COROUTINE_SUSPENDED when the body is still waiting.
     */
    override fun invoke(p1: CoroutineScope2?, p2: Continuation<*>?): Any? {
        return (create(p1, p2) as CaseLoadSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Entered with Unit on start and with the delivered value on each resume. Every body calls
     * throwOnFailure first, so a failure carried in result is raised before any work is done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Sentinel that is compared by identity to tell a suspended call from one that finished at
        // once.
        val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
        // The else branch takes every caseId other than 0 to 20. An unlisted id therefore runs the
        // WebViewViewModel body and fails at its cast if target is of another type.
        when (caseId) {
            // Runs a nested DispatchingSuspendLambda over the fling state and passes its result
            // straight through. If that call suspends, the later resume at state 1 returns the
            // delivered value unchanged.
            0 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    // Any state other than 0 and 1 means the coroutine was resumed in an order
                    // this body never sets up.
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val flingState = (target as ScrollFlingController).flingState
                // Must be set before the call, because a suspension hands control away and the
                // resume has to land in the state-1 branch.
                resumeState = 1
                return SuspendFunction1Helper.run(DispatchingSuspendLambda(flingState, null, 1), this)
            }
            // Loads additional-books pages, merges them into one view and publishes LOADED. On
            // failure it reports the error and publishes the initial state carrying that error.
            1 -> {
                val model = target as MyAdditionalViewModel
                val stateFlow = model.uiState
                val outcome: Any?
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // After a resume the result of suspendRunCatching arrives boxed and is
                    // unwrapped here. On a direct return no box is involved.
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = CoroutineScopeCall(model, null, 14)
                    resumeState = 1
                    outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                    // suspendRunCatching returns the sentinel itself when it suspends. Otherwise
                    // outcome is either the list or a ResultFailure2.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // On success, outcome is a list of HeaderResponse, and each response's data is
                // cast to one MyAdditionalBooksView page.
                if (outcome !is ResultFailure2) {
                    val list = outcome as List<*>
                    val items = ArrayList<MyAdditionalBooksView>(CollectionUtil.collectionSizeOrDefault(list, 10))
                    for (item in list) {
                        items.add((item as HeaderResponse).data as MyAdditionalBooksView)
                    }
                    val iterator = items.iterator()
                    // An empty list cannot be reduced. ErrorReporter.fail is called and the body
                    // returns null without publishing any state or running the error check below.
                    if (!iterator.hasNext()) {
                        ErrorReporter.fail("Empty collection can't be reduced.")
                        return null
                    }
                    // This is a left fold. Each later page supplies its own hasNextPage, and its
                    // books are passed to concat after the books gathered so far. Example: with
                    // pages A and B, the merged view has B's hasNextPage, and A's books are passed
                    // first. A single page is kept as is.
                    var acc = iterator.next()
                    while (iterator.hasNext()) {
                        val view = iterator.next()
                        acc = MyAdditionalBooksView(
                            view.hasNextPage,
                            ListUtils.concat(acc.additionalBooks, view.additionalBooks)
                        )
                    }
                    // The flag is read from elementOrNull(list) and falls back to false when that
                    // gives null.
                    val response = ListUtils.elementOrNull(list) as HeaderResponse?
                    val hasNewChapter = response?.hasNewChapter ?: false
                    // Builds the new state from the current value, with the merged view, the
                    // new-chapter flag, a null in the error slot and LOADED.
                    stateFlow.updateState(
                        null,
                        ProcessingStateCopy.copy(
                            stateFlow.value as ProcessingStateCopy, acc, 0, hasNewChapter, null, LoadingState.LOADED, 2
                        )
                    )
                }
                // This check runs after the success branch rather than as its else. A
                // ResultFailure2 outcome skips the block above and is handled only here.
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    ErrorReporter2.report(model.errorLogger, error, arrayOf<ClickCallbacks>(), 6)
                    // The failed state is built from ProcessingStateCopy.initial, not from the
                    // current value. Earlier loaded data is dropped, and only the error and LOADED
                    // remain.
                    val failed = ProcessingStateCopy.copy(
                        ProcessingStateCopy.initial, null, 0, false, error, LoadingState.LOADED, 7
                    )
                    stateFlow.updateState(null, failed)
                }
                return Unit
            }
            // Delegates to LoadingStateHolder.load on the target and returns Unit once it
            // completes, either at once or after a resume.
            2 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val holder = target as LoadingStateHolder
                resumeState = 1
                if (LoadingStateHolder.load(holder, "", this, 14) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Uses the same load pattern as case 1 for PromotedViewModel, but a single
            // HeaderResponse comes back instead of a list of pages.
            3 -> {
                val model = target as PromotedViewModel
                val stateFlow = model.uiState
                val outcome: Any?
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = CoroutineScopeCall(model, null, 17)
                    resumeState = 1
                    outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is ResultFailure2) {
                    val response = outcome as HeaderResponse
                    val value = stateFlow.value as PromotedState
                    val data = response.data as PromotedBookListView
                    val hasNewChapter = response.hasNewChapter
                    // Replaces the state entirely, with the response data, its hasNewChapter flag,
                    // LOADED and no error. The current value read just above does not feed into
                    // it.
                    stateFlow.updateState(null, PromotedState(data, hasNewChapter, LoadingState.LOADED, null))
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    ErrorReporter2.report(model.errorLogger, error, arrayOf<ClickCallbacks>(), 6)
                    // Failure resets the state to PromotedState.initial, adding LOADED and the
                    // error.
                    val failed = PromotedState.copy(PromotedState.initial, LoadingState.LOADED, error, 3)
                    stateFlow.updateState(null, failed)
                }
                return Unit
            }
            // Scrolls the list state to item 0 at offset 0, then returns Unit.
            4 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val scrollState = target as ListScrollState
                resumeState = 1
                if (scrollState.scrollToItem(0, 0, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Gives a StoreBridgeBlock over the account store's data flow to
            // ComposeRuntime.firstValue. The call's return is passed straight out, the sentinel
            // included.
            5 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val prefs = target as AccountPrefs
                val dataFlow = prefs.store.dataFlow()
                val block = StoreBridgeBlock(dataFlow, prefs, 0)
                resumeState = 1
                return ComposeRuntime.firstValue(block, this)
            }
            // Collects the analytics event stream into an EffectHandler bound to the view model.
            // The body returns the sentinel right after starting collect, and a resume at state 1
            // throws unexpectedResume, so this run never completes normally.
            6 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        throw ResumeErrors.unexpectedResume(result)
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val model = target as ReviewListViewModel
                val bus = model.analyticsTracker.events
                val handler = EffectHandler(19, model)
                resumeState = 1
                bus.upstream.collect(handler, this)
                return suspended
            }
            // Awaits the LimitedLoader and returns its value as the lambda's result. The resume at
            // state 1 hands back the delivered value unchanged.
            7 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val loader = target as LimitedLoader
                resumeState = 1
                return loader.await(this)
            }
            // Reloads the ParamBundle through ParamBundle.reload and returns Unit after it
            // completes.
            8 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val bundle = target as ParamBundle
                resumeState = 1
                if (ParamBundle.reload(bundle, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Loads the short-drama home view after first marking any loaded content as RELOADING.
            // On success it hands the view to a new coroutine, and on failure it replaces the
            // state with an error.
            9 -> {
                val model = target as ShortDramaHomeViewModel
                val stateFlow = model.homeState
                val outcome: Any?
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    var next: Any?
                    do {
                        val current = stateFlow.value
                        next = current
                        val currentState = current as ShortDramaState
                        var loaded: ContentLoaded? = null
                        if (currentState is ContentLoaded) {
                            loaded = currentState
                        }
                        if (loaded != null) {
                            val loadingState = LoadingState.RELOADING
                            val homeView = loaded.view
                            val items = loaded.list
                            next = ContentLoaded(homeView, items, loadingState)
                        }
                    } while (!stateFlow.compareAndSet(current, next))
                    // The load starts only after the RELOADING mark is in place, so the UI sees
                    // the reload state before any result arrives.
                    val block = CoroutineScopeCall(model, null, 22)
                    resumeState = 1
                    outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is ResultFailure2) {
                    val view = outcome as ShortDramaHomeView
                    // The view is handled in a separately launched coroutine in the model's scope.
                    // This body returns Unit without waiting for that work.
                    CoroutineBuilders.launch(
                        SuspendLambdaScope.scopeOf(model), null, null,
                        DispatchingSuspendLambda(view, model, null, 22), 3
                    )
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    // Failure is logged, and the whole state is replaced with ContentError and
                    // LOADED. Any loaded content is discarded here, unlike the other load cases,
                    // which copy their current state.
                    AnalyticsLogger.instance.error(error)
                    stateFlow.updateState(null, ContentError(error, LoadingState.LOADED))
                }
                return Unit
            }
            // This is the fragment form of the event-collection case. It reads events from the
            // SkyflagViewModel held in fragment.viewModel and, like case 6, never completes
            // normally.
            10 -> {
                val fragment = target as SkyflagFragment
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        throw ResumeErrors.unexpectedResume(result)
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val bus = (fragment.viewModel.value as SkyflagViewModel).events
                val handler = EffectHandler(22, fragment)
                resumeState = 1
                bus.upstream.collect(handler, this)
                return suspended
            }
            // Loads a WebRequestInfo for SkyflagViewModel. Success copies it into the current
            // state with LOADED and false. Failure makes the same copy but with null in place of
            // the info.
            11 -> {
                val model = target as SkyflagViewModel
                val stateFlow = model.state
                val outcome: Any?
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = CoroutineScopeCall(model, null, 23)
                    resumeState = 1
                    outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is ResultFailure2) {
                    val info = outcome as WebRequestInfo
                    stateFlow.updateState(
                        null,
                        SkyflagUiState.copy(stateFlow.value as SkyflagUiState, info, LoadingState.LOADED, false, 4)
                    )
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    AnalyticsLogger.instance.error(error)
                    stateFlow.updateState(
                        null,
                        SkyflagUiState.copy(stateFlow.value as SkyflagUiState, null, LoadingState.LOADED, false, 5)
                    )
                }
                return Unit
            }
            // Runs the node's pointerInputHandler with the node itself. Only this case records
            // state 2, and its resume branch accepts 1 or 2, returning Unit either way.
            12 -> {
                val node = target as ViewHolderBase
                val state = resumeState
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                val handler: PointerInputEventHandler = node.pointerInputHandler
                resumeState = 2
                if (handler.invoke(node, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            13 -> {
                // Follows the same WebRequestInfo load pattern as case 11, applied to
                // TaggedBooksViewModel's mutableState.
                val model = target as TaggedBooksViewModel
                val stateFlow = model.mutableState
                val outcome: Any?
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = CoroutineScopeCall(model, null, 24)
                    resumeState = 1
                    outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is ResultFailure2) {
                    val info = outcome as WebRequestInfo
                    stateFlow.updateState(
                        null,
                        TaggedBooksUiState.copy(stateFlow.value as TaggedBooksUiState, info, LoadingState.LOADED, false, 4)
                    )
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    AnalyticsLogger.instance.error(error)
                    stateFlow.updateState(
                        null,
                        TaggedBooksUiState.copy(stateFlow.value as TaggedBooksUiState, null, LoadingState.LOADED, false, 5)
                    )
                }
                return Unit
            }
            // Runs a nested ScopedSuspendLambda over the view lifecycle and returns Unit once it
            // finishes.
            14 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val lifecycle = target as ViewLifecycleBase
                resumeState = 1
                val outcome = SuspendFunction1Helper.run(ScopedSuspendLambda(lifecycle, null, 15), this)
                if (outcome === suspended) {
                    return suspended
                }
                return Unit
            }
            // Invokes the target as a SuspendBlock and discards its value, returning Unit.
            15 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val block = target as SuspendBlock
                resumeState = 1
                if (block.invoke(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Collects repository updates into an ActionWrapper that shares a newly made
            // BooleanHolder with the holder. Unlike the event cases, a resume at state 1 returns
            // Unit instead of throwing.
            16 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val holder = target as StateHolder2
                resumeState = 1
                val flag = BooleanHolder()
                holder.repository.updates.collect(ActionWrapper(7, flag, holder), this)
                return suspended
            }
            // Invokes the target CoroutineScopeCall and returns Unit once it completes.
            17 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val call = target as CoroutineScopeCall
                resumeState = 1
                if (call.invoke(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Collects the TopTabViewModel tracker's events into an EffectHandler. It behaves like
            // case 6 and never completes normally.
            18 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        throw ResumeErrors.unexpectedResume(result)
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val model = target as TopTabViewModel
                val bus = model.tracker.events
                val handler = EffectHandler(24, model)
                resumeState = 1
                bus.upstream.collect(handler, this)
                return suspended
            }
            // Runs NetworkLoader.load and returns Unit once it completes.
            19 -> {
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val loader = target as NetworkLoader
                resumeState = 1
                if (loader.load(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Collects events from the WebViewViewModel held by the fragment. Like case 10, it
            // only waits for events and treats any resume as unexpected.
            20 -> {
                val fragment = target as WebViewFragment
                val state = resumeState
                if (state != 0) {
                    if (state == 1) {
                        throw ResumeErrors.unexpectedResume(result)
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val bus = (fragment.viewModel.value as WebViewViewModel).events
                val handler = EffectHandler(25, fragment)
                resumeState = 1
                bus.upstream.collect(handler, this)
                return suspended
            }
            else -> {
                // This is the default body for every caseId not listed above. It runs the
                // WebRequestInfo load pattern of case 11 on WebViewViewModel's state.
                val model = target as WebViewViewModel
                val stateFlow = model.state
                val outcome: Any?
                val state = resumeState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = CoroutineScopeCall(model, null, 29)
                    resumeState = 1
                    outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is ResultFailure2) {
                    val info = outcome as WebRequestInfo
                    stateFlow.updateState(
                        null,
                        WebViewUiState.copy(stateFlow.value as WebViewUiState, info, LoadingState.LOADED, false, 4)
                    )
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    AnalyticsLogger.instance.error(error)
                    stateFlow.updateState(
                        null,
                        WebViewUiState.copy(stateFlow.value as WebViewUiState, null, LoadingState.LOADED, false, 5)
                    )
                }
                return Unit
            }
        }
    }
}
