/*
 * Runs thirty small coroutine bodies from one class. caseIndex picks the body, receiver and
 * argument carry the values that body works on, and label records where a suspended body picks up
 * again. A caller goes through invoke, which calls create to get a fresh instance starting at
 * label 0 and then runs that instance's invokeSuspend. The label branches serve a later call of
 * invokeSuspend on the same instance, which finds the label that was set just before it suspended.
 * Locals do not survive a suspension, so several bodies write a value into receiver before
 * suspending and read it back on resume.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import jp.co.dorlatia.mechacomic.android.element.models.Banner
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBook
import jp.co.dorlatia.mechacomic.android.element.models.Quest
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.SuspendRunCatchingKt
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel
import jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * Several suspend lambda bodies in one class: [caseIndex] selects the body and [label] holds its resume state.
 * For case 11, [label] holds the int argument instead.
 */
class DispatchingSuspendLambda : sn9, k54 {
    /**
     * Chooses the body that invokeSuspend runs. It is a val, so an instance never switches body.
     * create passes it on to every copy, except that numbers create does not list become 29, which
     * invokeSuspend serves in its final branch.
     */
    val caseIndex: Int
    /**
     * First captured value. For cases 1, 2, 5, 13, 14, 16 and 25, create fills it with the value
     * handed to create. Cases 1, 2, 5, 19 and 23 also overwrite it so a value survives a
     * suspension.
     */
    var receiver: Any? = null
    /**
     * Second captured value, set once by each constructor. The bodies read it as their main input:
     * a Uri, a channel, a view model, a book and so on, depending on caseIndex.
     */
    val argument: Any?
    var label: Int = 0

    /**
     * Used only for case 11. It stores the int index in label, so label does not start at 0 here.
     * This works only because the case-11 body never suspends and never reads label as a resume
     * state.
     */
    constructor(viewModel: QuestDialogScreenViewModel, index: Int, text: String, completion: nx1?) : super(2, completion) {
        caseIndex = 11
        receiver = viewModel
        label = index
        argument = text
    }

    /**
     * General form for cases that capture both values up front. label keeps its initial 0, so the
     * body starts from its first branch.
     */
    constructor(receiver: Any?, argument: Any?, completion: nx1?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null. create uses it for cases whose receiver arrives as create's value, set
     * right after construction. It also serves cases 19 and 23, whose bodies fill receiver
     * themselves before their first suspension.
     */
    constructor(argument: Any?, completion: nx1?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Makes a fresh instance for one run. The captured values stay on the original, and the copy's
     * label starts at 0. Example: case 2 called with a scope gets a copy whose receiver is that
     * scope and whose argument is the same drag state.
     */
    override fun create(value: Any?, completion: nx1): nx1 {
        return when (caseIndex) {
            // These bodies take their receiver from the lambda's first parameter, so it is set on
            // the copy after construction.
            1, 2, 5, 13, 14, 16, 25 -> DispatchingSuspendLambda(argument, completion, caseIndex).also { it.receiver = value }
            // The index rides along in label, as with the first constructor.
            11 -> DispatchingSuspendLambda(receiver as QuestDialogScreenViewModel, label, argument as String, completion)
            // receiver is dropped here. Case 19 later sets it to the account state, and case 23 to
            // the block, while they are suspended.
            19, 23 -> DispatchingSuspendLambda(argument, completion, caseIndex)
            0, 3, 4, 6, 7, 8, 9, 10, 12, 15, 17, 18, 20, 21, 22, 24, 26, 27, 28 ->
                DispatchingSuspendLambda(receiver, argument, completion, caseIndex)
            else -> DispatchingSuspendLambda(receiver, argument, completion, 29)
        }
    }

    /**
     * Runs one fresh copy until it finishes or first suspends, with dea.a as the starting result
     * that each body's first branch hands to n66.v. p2 must be the completion. p1 becomes receiver
     * only for the cases create lists.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as nx1) as DispatchingSuspendLambda).invokeSuspend(dea.a)
        return when (caseIndex) {
            // Case 11 finishes without suspending, and its own result is replaced by dea.a.
            11 -> dea.a
            // These bodies collect flows that never complete normally.
            18, 20, 25, 27 -> pz1.COROUTINE_SUSPENDED
            else -> result
        }
    }

    /**
     * Dispatches first on caseIndex, then on label. Each body sets label before a suspending call
     * and returns the suspended marker if that call suspends. On the next call, the label branch
     * continues after that call with its outcome in $result. Any label a body does not expect is
     * reported through g10.l with the resume-before-invoke message, and the body yields null.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = pz1.COROUTINE_SUSPENDED
        return when (caseIndex) {
            // Case 0 passes the captured Uri to the receiver's uriHandler and finishes once handle
            // returns or resumes.
            0 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val handler = (receiver as UriHandlerHost).uriHandler
                        val uri = argument as Uri
                        // Set before the call so a resume goes to branch 1 instead of repeating
                        // the handle call.
                        label = 1
                        if (handler.handle(uri, this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 1 calls m66.u on the receiver scope, waits for one element from the channel in
            // argument and returns it as so6. job.b(null) is called on every way out: after the
            // element arrives, and before rethrowing from the receive, the resume check or the
            // cast.
            1 -> {
                val job: x45
                var received: Any? = null
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        // Called before the receive. The flags 3 and the la block are passed as
                        // given, and the returned job is what job.b(null) is later called on.
                        job = m66.u(receiver as oz1, null, null, la(2, 1, null), 3)
                        try {
                            val channel: h88 = argument as q61
                            // The job is parked in receiver so branch 1 can find it again after
                            // the receive suspends.
                            receiver = job
                            label = 1
                            received = channel.n(this)
                            if (received === suspended) return suspended
                        } catch (e: Throwable) {
                            job.b(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = receiver as x45
                        try {
                            n66.v(`$result`)
                            received = `$result`
                        } catch (e: Throwable) {
                            job.b(null)
                            throw e
                        }
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // An element of the wrong type also goes through job.b(null) before the
                // ClassCastException propagates.
                val event = try {
                    received as so6
                } catch (e: Throwable) {
                    job.b(null)
                    throw e
                }
                job.b(null)
                event
            }
            // Case 2 loops over events from the drag state's channel while pib.O holds for the
            // scope's context. It passes each event to sp2.a with the two k0 values. dragState.g
            // is set to null on every exit: when the loop ends and when any step throws, including
            // the resume checks in branches 1 and 2.
            2 -> {
                val dragState = argument as sp2
                val scope: oz1
                var received: Any? = null
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        // First entry has no event yet, so the loop begins with a receive.
                        scope = receiver as oz1
                    }
                    1 -> {
                        scope = receiver as oz1
                        try {
                            n66.v(`$result`)
                            // Branch 1 resumes with the received event in $result, and the loop
                            // uses it without receiving again.
                            received = `$result`
                        } catch (e: Throwable) {
                            dragState.g = null
                            throw e
                        }
                    }
                    2 -> {
                        scope = receiver as oz1
                        try {
                            n66.v(`$result`)
                        } catch (e: Throwable) {
                            dragState.g = null
                            throw e
                        }
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Resuming from state 1 means an event was already received.
                    var hasEvent = label == 1
                    while (true) {
                        if (!hasEvent) {
                            // Checked only before a receive, so an event already in hand is still
                            // handled even if this check would now fail.
                            if (!pib.O(scope.G())) {
                                break
                            }
                            val channel = dragState.f as ew0
                            // The scope is stored back each time because receiver is the only
                            // place it survives the suspension.
                            receiver = scope
                            label = 1
                            received = channel.n(this)
                            if (received === suspended) return suspended
                        }
                        // Cleared so that after this event is handled, the next pass receives a
                        // new one.
                        hasEvent = false
                        val event = received as so6
                        // Both values are computed fresh from dragState.e for every event and are
                        // not kept across iterations.
                        val k0 = (dragState.e as nl2).k0(6.0f)
                        val k01 = (dragState.e as nl2).k0(1.0f)
                        val scrollState = dragState.b as kt8
                        receiver = scope
                        // Branch 2 resumes with hasEvent false, so the next pass goes back to the
                        // check and a new receive.
                        label = 2
                        if (sp2.a(dragState, scrollState, event, k0, k01, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    dragState.g = null
                    throw e
                }
                dragState.g = null
                dea.a
            }
            // Case 3 runs the captured block on the receiver through f, tagged fs6.UserInput, and
            // finishes when that call does.
            3 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val scrollState = receiver as kt8
                        val block = argument as k54
                        label = 1
                        if (scrollState.f(fs6.UserInput, block, this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 4 logs the tap first and then emits AdditionalBookSelectedEvent to
            // navigationEvents. The analytics event is therefore recorded even if the emission
            // suspends or throws.
            4 -> {
                val book = argument as Book
                val viewModel = receiver as MyAdditionalViewModel
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val id = book.id
                        val type = viewModel.additionalType
                        // Only AdditionalType.CHAPTER gets the chapter event name; every other
                        // type gets the volume name.
                        val eventName = if (type == AdditionalType.CHAPTER) "myadditionalbook_chapter_tap_book"
                        else "myadditionalbook_volume_tap_book"
                        val event = AnalyticsEventFactory.create(24, IdEventParams(id, 21), eventName)
                        viewModel.analytics.logEvent(event)
                        val events = viewModel.navigationEvents
                        label = 1
                        if (events.g(AdditionalBookSelectedEvent(book), this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 5 turns a response into fd9. It reads the body through d07.b, takes the mime
            // type from d07.f with fetcher.a and response.d.a(), and tags the result with
            // i92.NETWORK. A null body is reported through g10.l and yields null before any
            // suspension.
            5 -> {
                val fetcher = argument as d07
                val response = receiver as q07
                val source: Any?
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val body: jd9? = response.e
                        if (body == null) {
                            g10.l("body == null")
                            return null
                        }
                        // receiver already holds the response. It is written again before
                        // suspending so branch 1 still sees it.
                        receiver = response
                        label = 1
                        source = d07.b(fetcher, body, this)
                        if (source === suspended) return suspended
                    }
                    1 -> {
                        n66.v(`$result`)
                        source = `$result`
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs after the body is read, on both the direct and the resumed path.
                val mimeType = d07.f(fetcher.a, response.d.a())
                fd9(source as uq4, mimeType, i92.NETWORK)
            }
            // Case 6 calls lg.C(1000L). Once that returns or resumes, it logs the warning and
            // sends hv1(7) into the bu7 held in argument.
            6 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        label = 1
                        if (lg.C(1000L, this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                kx5.h().e(
                    iza.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (argument as bu7).p(hv1(7))
                dea.a
            }
            // Case 7 returns whatever the captured block returns for the classifier, including the
            // suspended marker. On resume it returns the resumed result unchanged, so the lambda's
            // result is the block's result. A null classifier yields null without running the
            // block.
            7 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val classifier = receiver as TextClassifier? ?: return null
                        val block = argument as k54
                        label = 1
                        return block.invoke(classifier, this)
                    }
                    1 -> {
                        n66.v(`$result`)
                        return `$result`
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 8 runs PlayerViewModelLambda inside suspendRunCatching. An outcome that is not
            // di8 is a ShortDramaPlayerView, which replaces the view in PlayerReadyState content
            // while keeping isPlaying, isMuted and currentIndex. The episode state gets the
            // captured episode. ei8.a(outcome) is passed to xx9.a.e whenever it is non-null.
            8 -> {
                val viewModel = receiver as PlayerViewModel
                val uiState = viewModel.uiState
                val outcome: Any?
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val block = PlayerViewModelLambda(viewModel, null, 16)
                        label = 1
                        outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        n66.v(`$result`)
                        // On resume the result arrives wrapped in ei8, so .a unwraps it to match
                        // the direct path.
                        outcome = (`$result` as ei8).a
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val episode = argument as EpisodeSummary
                if (outcome !is di8) {
                    val view = outcome as ShortDramaPlayerView
                    // Any other ui state is left as it is, and the new view is dropped.
                    val ready = uiState.value as? PlayerReadyState
                    if (ready != null) {
                        val content = ready.content
                        val updatedContent = PlayerContent(content.isPlaying, content.isMuted, content.currentIndex, view)
                        val episodeState = EpisodeState.copyDefault(ready.episodeState, episode, false, 0, 6)
                        uiState.m(null, PlayerReadyState(updatedContent, episodeState, 8))
                    }
                }
                val error = ei8.a(outcome)
                if (error != null) {
                    xx9.a.e(error)
                }
                dea.a
            }
            // Case 9 emits PromotedBookSelectedEvent first and logs analytics only after that
            // emission returns or resumes, the reverse of case 4. If the emission throws, no
            // analytics event is logged.
            9 -> {
                val book = argument as PromotedBook
                val viewModel = receiver as PromotedViewModel
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val events = viewModel.navigationEvents
                        label = 1
                        if (events.g(PromotedBookSelectedEvent(book), this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val id = book.id
                val event = AnalyticsEventFactory.create(24, IdEventParams(id, 22), "promotedbooks_tap_book")
                viewModel.analytics.logEvent(event)
                dea.a
            }
            // Case 10 finds the first achieved condition of the quest and shows its message
            // through ua9.b on the captured host state. With no achieved condition it returns
            // without suspending. With several, only the first in list order is shown.
            10 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        var achieved: QuestCondition? = null
                        for (item in (receiver as QuestUiModel).conditions) {
                            if ((item as QuestCondition).isAchieved) {
                                achieved = item
                                break
                            }
                        }
                        if (achieved != null) {
                            val hostState = argument as ua9
                            val message = achieved.message
                            label = 1
                            if (ua9.b(hostState, message, this, 6) === suspended) return suspended
                        }
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 11 logs the quest bottom-button tap with the index kept in label and the
            // captured text. It has no suspension point, so label is read as data here and never
            // as a resume state.
            11 -> {
                n66.v(`$result`)
                val viewModel = receiver as QuestDialogScreenViewModel
                val index = label
                val text = argument as String
                val event = AnalyticsEventFactory.create(24, QuestEventParams(index, text, 3), "quest_tap_bottom_button")
                viewModel.analytics.logEvent(event)
                dea.a
            }
            // Case 12 does the same as case 10, but first converts the Quest to its UI model with
            // QuestUiModels.from.
            12 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        var achieved: QuestCondition? = null
                        for (item in QuestUiModels.from(receiver as Quest).conditions) {
                            if ((item as QuestCondition).isAchieved) {
                                achieved = item
                                break
                            }
                        }
                        if (achieved != null) {
                            val hostState = argument as ua9
                            val message = achieved.message
                            label = 1
                            if (ua9.b(hostState, message, this, 6) === suspended) return suspended
                        }
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 13 adds a new ee8 listener for the producer to the source's listener set. It
            // then calls o66.k with a wn7 wrapping the cx4 handle built for that listener, and
            // finishes when o66.k returns or resumes.
            13 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val producer = receiver as bu7
                        val source = argument as kf3
                        val listener = ee8(source, producer)
                        val listeners = source.i
                        // The add, the l() call and the creation of the cx4 handle all run under
                        // one lock on the listener object. Other code locking the same object
                        // therefore sees them together.
                        val unregister = synchronized(listeners) {
                            @Suppress("UNCHECKED_CAST")
                            (listeners.a as LinkedHashSet<Any?>).add(listener)
                            listeners.l()
                            cx4(listeners, false, listener, 16)
                        }
                        val onClose = wn7(10, unregister)
                        label = 1
                        if (o66.k(producer, onClose, this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 14 parses fetched Firebase Sessions settings and stores them through the
            // fetcher's cache with c. Each app_quality key is read only if present, and a missing
            // app_quality leaves all four values null. Example: {"app_quality":
            // {"sessions_enabled": true, "cache_duration": 3600}} gives sessionsEnabled true,
            // samplingRate and sessionTimeoutSeconds null, and duration 3600.
            14 -> {
                val fetcher = argument as ne8
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val json = receiver as JSONObject
                        // The whole fetched object is logged at debug level.
                        Log.d("FirebaseSessions", "Fetched settings: $json")
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDuration: Int? = null
                        if (json.has("app_quality")) {
                            val appQuality = json.get("app_quality") as JSONObject
                            // A JSONException keeps the values read before it and leaves the rest
                            // null. It is logged, not rethrown.
                            try {
                                sessionsEnabled = if (appQuality.has("sessions_enabled"))
                                    appQuality.get("sessions_enabled") as Boolean else null
                                samplingRate = if (appQuality.has("sampling_rate"))
                                    appQuality.get("sampling_rate") as Double else null
                                sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds"))
                                    appQuality.get("session_timeout_seconds") as Int else null
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val cache = fetcher.e
                        // Without cache_duration, the duration falls back to ne8.g.
                        val duration = cacheDuration ?: ne8.g
                        // The fetch time stored with the configs comes from uy9.a().c at the
                        // moment of parsing.
                        val fetchTime = uy9.a().c
                        val configs = yy8(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchTime)
                        label = 1
                        if (cache.c(configs, this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 15 requests the page after the one in the captured state. It keeps the state's
            // sort order, rating filter, spoiler filter and view, so the next page continues the
            // same query. Example: state.page 2 requests page 3.
            15 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val viewModel = receiver as ReviewListViewModel
                        val state = argument as ReviewListUiState
                        val page = state.page + 1
                        val sortOrder: ReviewCommentSortOrder = state.sortOrder
                        val ratingFilter: Int? = state.ratingFilter
                        val spoilerFilter: Boolean? = state.spoilerFilter
                        val reviewListView: ReviewListView = state.reviewListView
                        label = 1
                        if (ReviewListViewModel.loadReviews(viewModel, page, sortOrder, ratingFilter, spoilerFilter, reviewListView, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 16 starts collecting owner.M.a with a ye0 collector tied to the owner and the
            // scope. It returns the suspended marker without checking what the collection call
            // returned, and finishes with dea.a when resumed into branch 1.
            16 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val scope = receiver as oz1
                        val owner = argument as xj
                        val flow = owner.M.a
                        val collector = ye0(9, owner, scope)
                        label = 1
                        flow.a(collector, this)
                        return suspended
                    }
                    1 -> {
                        n66.v(`$result`)
                        return dea.a
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 17 scrolls the state held in argument's l0 by lla.f(direction, fling.a).
            // direction is -1.0f when fling.b is true and 1.0f otherwise.
            17 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val fling = receiver as fu2
                        val direction = if (fling.b) -1.0f else 1.0f
                        val scrollState = (argument as ct8).l0
                        val offset = lla.f(direction, fling.a)
                        label = 1
                        if (scrollState.b(offset, false, this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 18 collects the search event bus with an IndexedCollector bound to the captured
            // controller. It returns the suspended marker right after starting. A resume into
            // branch 1 always ends in a throw from cz1.d.
            18 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val eventBus = (receiver as SearchComposeViewModel).eventBus
                        val collector = IndexedCollector(20, argument as SearchScreenController)
                        label = 1
                        eventBus.events.a(collector, this)
                        return suspended
                    }
                    1 -> throw cz1.d(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 19 fetches the account from the repository and writes it into the account state
            // with l. The state is kept in receiver across the fetch, since create leaves receiver
            // empty for this case.
            19 -> {
                val state: qg9
                val account: Any?
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val viewModel = argument as SettingsAccountViewModel
                        state = viewModel.accountState
                        val repository = viewModel.accountRepository
                        receiver = state
                        label = 1
                        account = repository.fetchAccount(this)
                        if (account === suspended) return suspended
                    }
                    1 -> {
                        state = receiver as qg9
                        n66.v(`$result`)
                        account = `$result`
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                state.l(account)
                dea.a
            }
            // Case 20 collects the captured flow into an x71 collector built from argument. If
            // that collection ever returns, the body calls cx1.k() and yields null.
            20 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val flow: xi3 = receiver as o29
                        val collector = x71(argument as zr6, 2)
                        label = 1
                        if (flow.a(collector, this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                cx1.k()
                null
            }
            // Case 21 runs a data-store update. Only if that fails with an Exception does it log
            // the failure. Then, when lifecycle.d(session) is true, it builds fallback session
            // details, saves them on lifecycle.h, passes jz8 to m66.u and calls e39.a with
            // b39.FALLBACK. Throwables that are not Exceptions propagate.
            21 -> {
                val session = argument as bz8
                val lifecycle = receiver as e39
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        try {
                            val dataStore = lifecycle.e
                            val update = c39(lifecycle, null, 1)
                            label = 1
                            // The failure is captured rather than thrown, here and in branch 1, so
                            // the fallback below can run.
                            if (dataStore.a(update, this) === suspended) return suspended
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            n66.v(`$result`)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // Resuming after the fallback call: failure is null on this path, so the body
                    // goes straight to dea.a.
                    2 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                    if (lifecycle.d(session)) {
                        val details = lifecycle.b.a(session.a)
                        lifecycle.h = bz8.a(session, details, null, null, 4)
                        val repository = lifecycle.c
                        // The value returned by m66.u is not kept, and the body moves on without
                        // waiting on it.
                        m66.u(n4b.c(repository.e), null, null, jz8(repository, details, null), 3)
                        val sessionId = details.a
                        label = 2
                        if (e39.a(lifecycle, sessionId, b39.FALLBACK, this) === suspended) return suspended
                    }
                }
                dea.a
            }
            // Case 22 loads the short-drama home list through ShortDramaHomeLoader inside
            // suspendRunCatching. Success stores a loaded state with the view and the list. A
            // failure is logged with xx9.a.e and stored as an error state. Both states carry
            // LoadingState.LOADED.
            22 -> {
                val view = receiver as ShortDramaHomeView
                val viewModel = argument as ShortDramaHomeViewModel
                val uiState = viewModel.uiState
                val outcome: Any?
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val block = ShortDramaHomeLoader(view, viewModel, null)
                        label = 1
                        outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        n66.v(`$result`)
                        outcome = (`$result` as ei8).a
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome !is di8) {
                    val items = outcome as List<*>
                    uiState.m(null, ShortDramaHomeLoadedState(view, items, LoadingState.LOADED))
                }
                val error = ei8.a(outcome)
                if (error != null) {
                    xx9.a.e(error)
                    uiState.m(null, ShortDramaHomeErrorState(error, LoadingState.LOADED))
                }
                dea.a
            }
            // Case 23 feeds elements from merge.c to the block in merge.b one at a time, counting
            // down the AtomicInteger in merge.d. It returns dea.a once a decrement reaches 0. The
            // counter lives on merge, so every coroutine given the same merge counts down the same
            // value. Example: a count of 2, handled here alone, ends after the second element's
            // block finishes.
            23 -> {
                val merge = argument as qn7
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            g10.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        n66.v(`$result`)
                    } else {
                        // Resuming after a receive: the block parked in receiver gets the element
                        // from $result. receiver is cleared before the block runs, since branch 2
                        // does not need it.
                        val block: k54 = receiver as f52
                        n66.v(`$result`)
                        receiver = null
                        label = 2
                        if (block.invoke(`$result`, this) === suspended) return suspended
                    }
                    // Every handled element counts down once, whether its block finished directly
                    // or after a resume.
                    if (((merge.d as sz6).b as AtomicInteger).decrementAndGet() == 0) {
                        return dea.a
                    }
                } else {
                    n66.v(`$result`)
                    // On first entry the count must already be above 0. Otherwise g10.l reports
                    // the failed check and the body yields null.
                    if (((merge.d as sz6).b as AtomicInteger).get() <= 0) {
                        g10.l("Check failed.")
                        return null
                    }
                }
                while (true) {
                    // Runs before each receive, against the context of the scope in merge.a.
                    pib.y((merge.a as oz1).G())
                    val block: k54 = merge.b as f52
                    val channel = merge.c as ew0
                    // Parked so that a resume into branch 1 knows which block to run.
                    receiver = block
                    label = 1
                    val element = channel.n(this)
                    // A suspension in either call leaves the loop and returns the suspended
                    // marker, with label telling the resume where to pick up.
                    if (element === suspended) {
                        break
                    }
                    receiver = null
                    label = 2
                    if (block.invoke(element, this) === suspended) {
                        break
                    }
                    if (((merge.d as sz6).b as AtomicInteger).decrementAndGet() == 0) {
                        return dea.a
                    }
                }
                suspended
            }
            // Case 24 passes the snackbar's display time to lg.C. Afterwards it resumes the
            // snackbar's continuation with db9.Dismissed if continuation.w() is true. A null
            // snackbar ends at once.
            24 -> {
                val snackbar = receiver as ra9?
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        if (snackbar == null) {
                            return dea.a
                        }
                        val duration: oa9 = snackbar.a.b
                        val accessibility = argument as k4?
                        var timeout: Long = when (duration.ordinal) {
                            0 -> 4000L
                            1 -> 10000L
                            2 -> Long.MAX_VALUE
                            else -> {
                                cx1.h()
                                return null
                            }
                        }
                        if (accessibility != null) {
                            val manager: AccessibilityManager = (accessibility as ne).a
                            var adjusted = Long.MAX_VALUE
                            // The raw timeout is kept for the Long.MAX_VALUE duration and below
                            // API 29.
                            if (timeout >= 2147483647L || Build.VERSION.SDK_INT < 29) {
                                adjusted = timeout
                            } else {
                                // Example: ordinal 0 on API 30 asks ze.v about 4000 with flags 3.
                                // A reply of 8000 makes the timeout 8000, while a reply of
                                // Int.MAX_VALUE leaves adjusted at Long.MAX_VALUE.
                                val recommended = ze.v(manager, timeout.toInt(), 3)
                                if (recommended != Int.MAX_VALUE) {
                                    adjusted = recommended.toLong()
                                }
                            }
                            timeout = adjusted
                        }
                        label = 1
                        if (lg.C(timeout, this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // receiver does not change during the wait, and a null snackbar already returned
                // earlier. This is therefore the non-null value seen in branch 0.
                val continuation = snackbar!!.b
                if (continuation.w()) {
                    continuation.resumeWith(db9.Dismissed)
                }
                dea.a
            }
            // Case 25 collects the captured flow through a ye0 collector that pairs a new da8 with
            // the outer collector. It returns the suspended marker right after starting, and a
            // resume into branch 1 always ends in a throw from cz1.d.
            25 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val collector = receiver as zi3
                        val previous = da8()
                        val flow: r29 = argument as sl9
                        label = 1
                        flow.a(ye0(previous, collector, 11), this)
                        return suspended
                    }
                    1 -> throw cz1.d(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 26 drives the animatable held in the receiver's c toward 0.0f with the captured
            // spec. The remaining dm.c arguments are passed as given.
            26 -> {
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val animatable = (receiver as wz0).c as dm
                        val spec = argument as ho
                        label = 1
                        if (dm.c(animatable, 0.0f, spec, null, this, 12) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
            // Case 27 collects the store view model's event bus with a StoreEventCollector for the
            // captured controller and this fragment. Like case 18, it returns the suspended marker
            // at once and turns any resume into a throw.
            27 -> {
                val fragment = receiver as StoreFragment
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val eventBus = fragment.viewModel.storeEvents
                        val collector = StoreEventCollector(argument as StoreScreenController, fragment)
                        label = 1
                        eventBus.events.a(collector, this)
                        return suspended
                    }
                    1 -> throw cz1.d(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 28 handles a product tap. If the coin count has reached coinLimit(), it updates
            // the ui state, calls handleCoinLimit and stops, with no purchase event and no
            // analytics. Otherwise it updates the state, emits the item to purchaseEvents and then
            // logs store_tap_product. Example: coin 100 with limit 100 takes the limit path; coin
            // 99 takes the purchase path.
            28 -> {
                val item = argument as BillingItem
                val unit = dea.a
                val viewModel = receiver as StoreViewModel
                val uiState = viewModel.uiState
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val current = uiState.value as StoreUiState
                        // Uses >=, so reaching the limit exactly already takes this path.
                        if (current.account.coin >= current.account.coinLimit()) {
                            val updated = StoreUiState.copyDefault(current, null, null, null, false, null, false, false, null, null, 479)
                            uiState.m(null, updated)
                            label = 1
                            // Whether handleCoinLimit finishes at once or later, the limit path
                            // returns unit, through branch 1 after a resume.
                            if (StoreViewModel.handleCoinLimit(viewModel, true, this) !== suspended) {
                                return unit
                            }
                            return suspended
                        }
                        // Differs from the limit-path copy only in its sixth argument, true
                        // instead of false.
                        val updated = StoreUiState.copyDefault(current, null, null, null, false, null, true, false, null, null, 479)
                        uiState.m(null, updated)
                        val events = viewModel.purchaseEvents
                        label = 2
                        if (events.g(item, this) === suspended) return suspended
                    }
                    1 -> {
                        n66.v(`$result`)
                        return unit
                    }
                    2 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val event = AnalyticsEventFactory.create(24, ItemEventParams(25, item), "store_tap_product")
                viewModel.analytics.logEvent(event)
                unit
            }
            else -> {
                // The final branch serves caseIndex 29 and any value not listed above. It logs the
                // banner tap first and then emits BannerSelectedEvent to bannerEvents, so the
                // analytics event is recorded even if the emission throws.
                val banner = argument as Banner
                val viewModel = receiver as StoreViewModel
                when (label) {
                    0 -> {
                        n66.v(`$result`)
                        val id = banner.id
                        val event = AnalyticsEventFactory.create(24, IdEventParams(id, 28), "store_tap_banner")
                        viewModel.analytics.logEvent(event)
                        val events = viewModel.bannerEvents
                        label = 1
                        if (events.g(BannerSelectedEvent(banner), this) === suspended) return suspended
                    }
                    1 -> n66.v(`$result`)
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dea.a
            }
        }
    }
}
