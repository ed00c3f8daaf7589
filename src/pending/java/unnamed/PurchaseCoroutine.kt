/*
 * Packs eight coroutine bodies into one suspend-lambda class, and the integer kind picks which
 * body runs. invoke asks create for a fresh instance that carries the same payload and target,
 * then starts that instance's invokeSuspend with Unit. invokeSuspend reads label to tell a first
 * run (0) from a resume after a suspension point. Before each suspending call it sets label, so
 * the continuation re-enters at the right branch. The bodies share only label, payload and target,
 * and each instance runs one body from start to finish.
 */
package unnamed

import android.view.View
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerFragment
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambda bodies sharing one class; [kind] selects the body that runs.
 */
class PurchaseCoroutine(
    payload: Any?,
    target: Any?,
    completion: Continuation<Any?>?,
    kind: Int
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 means not yet started, and each positive value names the suspending call the
     * body is waiting on; a value a body does not use reaches its illegal-state branch.
     */
    var label: Int = 0
    /**
     * Fixed at construction and passed on by create so the copy runs the same body; any value
     * other than 0 to 6 falls through to the last body, which collects a flow.
     */
    val kind: Int = kind
    /**
     * Mutable only because create for kind 3 overwrites it with the lambda's first argument after
     * construction.
     */
    var payload: Any? = payload
    /**
     * Second captured object; its type depends on kind and is checked by the casts in create and
     * invokeSuspend.
     */
    val target: Any? = target

    /**
     * Argument order is swapped here: the model becomes target and the action string becomes
     * payload, matching how body 5 reads them.
     */
    constructor(model: VolumeVerifyViewModel, action: String, completion: Continuation<Any?>?) :
        this(action, model, completion, 5)

    /**
     * Payload starts as null; create fills it with the value to emit.
     */
    constructor(collector: ValueCollector, completion: Continuation<Any?>?) :
        this(null, collector, completion, 3)

    /**
     * Each call returns a new instance with label 0, so every invocation starts from the
     * beginning; value is used only by kind 3, and a payload or target of the wrong type makes the
     * cast throw ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val target = this.target
        when (kind) {
            0 -> return PurchaseCoroutine(this.payload as String?, target as StoreViewModel, completion, 0)
            1 -> return PurchaseCoroutine(this.payload as PendingJob, target as FollowUpTask, completion, 1)
            2 -> return PurchaseCoroutine(this.payload as SetSource, target as ReleaseHandle, completion, 2)
            3 -> {
                val coroutine = PurchaseCoroutine(target as ValueCollector, completion)
                coroutine.payload = value
                return coroutine
            }
            4 -> return PurchaseCoroutine(this.payload as ViewerFragment, target as ViewerHost, completion, 4)
            5 -> return PurchaseCoroutine(target as VolumeVerifyViewModel, this.payload as String, completion)
            6 -> return PurchaseCoroutine(this.payload as ViewScope, target as View, completion, 6)
            else -> return PurchaseCoroutine(this.payload as StateSource, target as EventSink, completion, 7)
        }
    }

    /**
     * Kind 3 does not cast p1 to CoroutineScope because p1 is the value to emit, not a scope; for
     * kind 4 and the last body the result of invokeSuspend is dropped and COROUTINE_SUSPENDED is
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PurchaseCoroutine).invokeSuspend(unit)
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PurchaseCoroutine).invokeSuspend(unit)
            2 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PurchaseCoroutine).invokeSuspend(unit)
            3 -> return (create(p1, p2 as Continuation<Any?>) as PurchaseCoroutine).invokeSuspend(unit)
            4 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PurchaseCoroutine).invokeSuspend(unit)
                return suspended
            }
            5 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PurchaseCoroutine).invokeSuspend(unit)
            6 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PurchaseCoroutine).invokeSuspend(unit)
            else -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PurchaseCoroutine).invokeSuspend(unit)
                return suspended
            }
        }
    }

    /**
     * First called by invoke with Unit, then by each resume with the result of the call that
     * suspended; throwOnFailure rethrows when that result holds a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Unit is the completion value returned when a body finishes without suspending.
        var done: Any? = Unit
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val model = target as StoreViewModel
                val state = label
                if (state != 0) {
                    // States 1, 2 and 3 all end the same way, because each action makes only one
                    // suspending call.
                    if (state != 1 && state != 2 && state != 3) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        ResultHelper.throwOnFailure(result)
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    // A null action, or an action string not listed below, completes at once with
                    // Unit.
                    val action = payload as String?
                    if (action != null) {
                        when (action) {
                            "purchase_success" -> {
                                // Example: "purchase_success" sets label 1 and calls
                                // completePurchase(model, false); a direct return ends with Unit,
                                // while COROUTINE_SUSPENDED falls through to return it, and the
                                // later resume lands in state 1.
                                label = 1
                                if (StoreViewModel.completePurchase(model, false, this) !== suspended) {
                                    return done
                                }
                            }
                            "purchase_success_with_back" -> {
                                // Same as the branch above except that completePurchase receives
                                // true.
                                label = 2
                                if (StoreViewModel.completePurchase(model, true, this) !== suspended) {
                                    return done
                                }
                            }
                            "alert_over_coins_with_back" -> {
                                val events = model.events
                                label = 3
                                if (events.send(OverCoinsBackEvent, this) !== suspended) {
                                    return done
                                }
                            }
                            else -> return done
                        }
                        // Reached only when the chosen call returned COROUTINE_SUSPENDED, which is
                        // passed up so the caller waits.
                        done = suspended
                    }
                }
                return done
            }
            // Two steps in order: await the job (label 1), then execute the follow-up task (label
            // 2); a resume in state 1 falls through to the task, and a resume in state 2 finishes.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultHelper.throwOnFailure(result)
                            return done
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val job = payload as PendingJob
                    label = 1
                    if (job.await(this) === suspended) {
                        return suspended
                    }
                }
                val task = target as FollowUpTask
                label = 2
                if (task.execute(this) !== suspended) {
                    return done
                }
                return suspended
            }
            // Releases the handle on every exit except suspension: after a failed load, after a
            // failed resume, after a failed cast and after success; while the load is suspended
            // the handle stays held.
            2 -> {
                val handle = target as ReleaseHandle
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = try {
                        ResultHelper.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        handle.release()
                        throw e
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    loaded = try {
                        val source = payload as SetSource
                        label = 1
                        val value = SetSource.load(source, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        handle.release()
                        throw e
                    }
                }
                try {
                    // The cast only checks that the loaded value is a Set; a different type
                    // throws, and the handle is released before the exception propagates.
                    loaded as Set<*>
                } catch (e: Throwable) {
                    handle.release()
                    throw e
                }
                handle.release()
                return done
            }
            // Emits the payload to the collector once; a resume in state 1 only rethrows a
            // failure, and the body then completes.
            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val value = payload
                    val collector = target as ValueCollector
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Collects the viewer's event flow through a ViewerEventCollector, and the collect
            // return value is ignored. A resume in state 1 always throws the exception built from
            // the result, so the body never completes normally after collecting.
            4 -> {
                val fragment = payload as ViewerFragment
                var outcome: Any? = suspended
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        throw ResumeErrors.fromResult(result)
                    }
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                } else {
                    ResultHelper.throwOnFailure(result)
                    // Reading value on the lazy holder creates the view model if it does not exist
                    // yet.
                    val events = (fragment.viewModelLazy.value as ViewerViewModel).events
                    val host = target as ViewerHost
                    val collector = ViewerEventCollector(host, fragment)
                    label = 1
                    events.flow.collect(collector, this)
                }
                return outcome
            }
            // Verifies the selected volumes. It marks the UI state LOADING, logs an analytics
            // event and calls the repository (label 1). It then marks the state LOADED and, only
            // on VerifyResultOk, sends a verified event (label 2).
            5 -> {
                val model = target as VolumeVerifyViewModel
                val titleId = model.titleId
                val volumeIds = model.volumeIds
                val uiState = model.uiState
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultHelper.throwOnFailure(result)
                            return done
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                    response = result
                } else {
                    ResultHelper.throwOnFailure(result)
                    // With no volume ids or no item ids nothing is logged and the UI state is left
                    // unchanged.
                    if (volumeIds.isEmpty() || model.itemIds.isEmpty()) {
                        return done
                    }
                    // Compare-and-set retry loop that keeps the current view and swaps only the
                    // loading state, so a concurrent update of uiState is not lost.
                    do {
                        val current = uiState.value
                        val view = (current as VerifyUiState).view
                    } while (!uiState.compareAndSet(current, VerifyUiState(view, LoadingState.LOADING)))
                    val view = (uiState.value as VerifyUiState).view
                    val action = payload as String
                    // The event is built from the title id, the view just stored and the action
                    // string.
                    val event = AnalyticsEvents.build(
                        24,
                        VolumeTapParams(titleId, view, action, 4),
                        "readconfirm_volume_tap_next"
                    )
                    model.analytics.log(event)
                    val repository = model.repository
                    // uiState is read again here, so a change made after the LOADING update is
                    // seen; the flag is true only when webServerFetchFailedText is non-empty.
                    val request = VerifyRequest(
                        model.titleId,
                        model.volumeIds,
                        model.itemIds,
                        (uiState.value as VerifyUiState).view.webServerFetchFailedText.length > 0,
                        (uiState.value as VerifyUiState).view.coin
                    )
                    // On resume the repository's answer arrives as result and is taken as response
                    // in the state 1 branch.
                    label = 1
                    response = repository.verify(request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val verifyResult = response as VerifyResult
                // LOADED is set whatever the verification returned; only an Ok result also sends
                // VolumeVerifiedEvent with the element that ListUtils picks from volumeIds,
                // converted to Int.
                while (true) {
                    val current = uiState.value
                    val view = (current as VerifyUiState).view
                    if (uiState.compareAndSet(current, VerifyUiState(view, LoadingState.LOADED))) {
                        if (verifyResult == VerifyResultOk) {
                            val events = model.events
                            val volumeId = (ListUtils.targetElement(volumeIds) as Number).toInt()
                            label = 2
                            if (events.send(VolumeVerifiedEvent(titleId, volumeId), this) === suspended) {
                                break
                            }
                        }
                        return done
                    }
                }
                // Reached only through the break, when sending the event suspended.
                return suspended
            }
            // Runs a ScopeBlock in the scope's context via withContext, then clears the view's tag
            // on success or failure, but only when the tag still refers to this scope.
            6 -> {
                val scope = payload as ViewScope
                val view = target as View
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                }
                try {
                    if (state == 1) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        label = 1
                        val outcome = CoroutineHelpers.withContext(scope.context, ScopeBlock(2, 7, null), this)
                        // Evaluates to true only when withContext itself returned
                        // COROUTINE_SUSPENDED.
                        if ((if (outcome !== suspended) done else outcome) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Drop the view's tag only while it still points at this scope.
                    if (ViewTags.scopeOf(view) === scope) {
                        view.setTag(2131362064, null)
                    }
                    throw e
                }
                // Success path of the same check made in the catch block above.
                if (ViewTags.scopeOf(view) === scope) {
                    view.setTag(2131362064, null)
                }
                return done
            }
            else -> {
                // Collects the state source through an adapter around the sink. If collect
                // returns, directly or on resume, NothingHelper.fail() is called, so finishing
                // collection is not a normal outcome for this body.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val flow: ObservableFlow = payload as StateSource
                    val sink = target as EventSink
                    val collector = CollectorAdapter(26, sink)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                NothingHelper.fail()
                return null
            }
        }
    }
}
