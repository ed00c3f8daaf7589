/*
 * Runs one of thirty coroutine bodies, chosen by tag, each written as a resumable state machine.
 * create builds a fresh instance with the same tag. invoke creates that instance and starts it
 * through invokeSuspend, and invokeSuspend resumes at the step stored in label. Two untyped slots
 * carry the state: captured is fixed at construction, while held comes from the constructor,
 * receives the coroutine argument in create, or keeps a value that must survive a suspension.
 * Before each suspending call a body writes the next label and, when the callee returns the
 * suspended marker, returns it so this same instance can be resumed later at that label.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinView
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditView
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.CommentListView
import jp.co.dorlatia.mechacomic.android.element.models.Coupon
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.extentions.SuspendRunCatchingKt
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel

/**
 * Coroutine body shared by several suspend lambdas; [tag] selects which one runs.
 */
class SuspendTask(
    @JvmField var held: Any?,
    @JvmField val captured: Any?,
    completion: nx1?,
    @JvmField val tag: Int,
) : sn9(2, completion), k54 {

    /** Resume point of the state machine. */
    @JvmField
    var label: Int = 0

    /**
     * Leaves held null. Bodies built this way either get held filled by create or write held
     * themselves before they suspend.
     */
    constructor(captured: Any?, completion: nx1?, tag: Int) : this(null, captured, completion, tag)

    /**
     * Copies tag and captured into a new instance for each coroutine start, so label and held are
     * never shared between two runs of the same lambda.
     */
    final override fun create(value: Any?, completion: nx1): nx1 {
        val tag = this.tag
        val captured = this.captured
        return when (tag) {
            // Tags 2, 6, 11, 14 and 25 start with an empty held slot, because their bodies store
            // their own value there (a state flow, target or tracker) before suspending.
            2, 6, 11, 14, 25 -> SuspendTask(captured, completion, tag)
            4, 5, 8, 21, 22 -> {
                // These bodies receive the coroutine argument in the held slot.
                val task = SuspendTask(captured, completion, tag)
                // For these tags the value passed to create, such as a producer scope or
                // collector, becomes held, and the body reads it at label 0.
                task.held = value
                task
            }
            // These tags carry over the held value given at construction, for example a view
            // model, flow or block, alongside captured.
            0, 1, 3, 7, 9, 10, 12, 13, 15, 16, 17, 18, 19, 20, 23, 24, 26, 27, 28 ->
                SuspendTask(held, captured, completion, tag)
            else -> SuspendTask(held, captured, completion, 29)
        }
    }

    /**
     * p1 is the lambda's argument and p2 its continuation. A fresh instance runs its first step
     * with Unit as the result, so label starts at 0.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = dea.a
        return when (tag) {
            // For tags 4 and 10 the body's own return is dropped and the suspended marker is
            // returned instead, so the caller always sees these calls as suspended.
            4, 10 -> {
                (create(p1, p2 as nx1) as SuspendTask).invokeSuspend(unit)
                pz1.COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as nx1) as SuspendTask).invokeSuspend(unit)
        }
    }

    /**
     * In every branch, label 0 first calls n66.v on the incoming result and then does the work. A
     * resumed label calls n66.v again before continuing, and any label a branch never sets passes
     * RESUME_ERROR to g10.l and returns null.
     */
    final override fun invokeSuspend(result: Any?): Any? {
        when (tag) {
            // Calls held's a method with captured as its argument and this as the continuation,
            // then finishes with Unit.
            0 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val source = held as zq6
                        val interaction = captured as xl4
                        label = 1
                        // label is set to 1 before the call so that, if it suspends, the resume
                        // skips straight to the Unit return instead of calling a again.
                        if (source.a(interaction, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Same shape as tag 0, except captured is cast to yl4 before it is handed to held's a
            // method.
            1 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val source = held as zq6
                        val interaction = captured as yl4
                        label = 1
                        if (source.a(interaction, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Marks uiState LOADING while keeping the current coin view, fetches a new view from
            // the repository, then marks the state LOADED.
            2 -> {
                val viewModel = captured as AccountCoinViewModel
                val uiState = viewModel.uiState
                val suspended = pz1.COROUTINE_SUSPENDED
                val fetched: Any?
                val stateFlow: qg9
                when (label) {
                    0 -> {
                        n66.v(result)
                        val value = uiState.value as AccountCoinUiState
                        // The LOADING state reuses value.accountCoinView, so the screen keeps its
                        // old data while the fetch runs.
                        uiState.m(null, AccountCoinUiState(LoadingState.LOADING, value.accountCoinView))
                        val repository = viewModel.accountCoinRepository
                        // The state flow is stored in held so it can still be reached after the
                        // fetch suspends and this instance resumes at label 1.
                        held = uiState
                        label = 1
                        fetched = repository.fetchAccountCoin(this)
                        if (fetched == suspended) {
                            return suspended
                        }
                        stateFlow = uiState
                    }
                    1 -> {
                        stateFlow = held as qg9
                        n66.v(result)
                        fetched = result
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                // A null result falls back to the view currently in uiState, read again at this
                // point. A null fetch therefore still ends LOADED but keeps the previous data
                // instead of clearing it.
                val view = fetched as AccountCoinView?
                val newState = if (view != null) {
                    AccountCoinUiState(LoadingState.LOADED, view)
                } else {
                    val value = uiState.value as AccountCoinUiState
                    AccountCoinUiState(LoadingState.LOADED, value.accountCoinView)
                }
                stateFlow.m(null, newState)
                return dea.a
            }

            // Waits on a frame-style call obtained through o66.s(context), then collects held's
            // flow into a gi that wraps captured.
            3 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val frameBlock = sj5(22)
                        label = 1
                        // label 1 is stored first, so a resume after this wait goes on to the flow
                        // lookup without waiting again.
                        if (o66.s(context).c(tr0(frameBlock, 6), this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    // A resume at label 2 throws whatever cz1.d returns for the result, so this
                    // body never completes normally once collection has started.
                    2 -> throw cz1.d(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                // When held's i() returns null, the body ends with Unit and never starts a
                // collection.
                val flow = (held as ki).i() ?: return dea.a
                val collector = gi(0, captured as cx4)
                label = 2
                r29.m(flow as r29, collector, this)
                // The suspended marker is returned whatever r29.m returns, so the caller waits for
                // a later resume.
                return suspended
            }

            // Builds a g41 around the intercepted continuation m66.r(this), runs the holder's
            // handle setup, registers qg(3, scope, owner) with u, and then waits until p() stops
            // reporting suspension.
            4 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val scope = held as dx4
                        val owner = captured as jj
                        // The scope is written back into held before suspending, so it is still
                        // stored there when the label 1 step runs.
                        held = scope
                        label = 1
                        val continuation = g41(1, m66.r(this))
                        continuation.r()
                        val holder = owner.b
                        val handle = holder.a
                        handle.a()
                        // The handle's a() runs before an ov9 of the holder and handle is stored
                        // into holder.b, and this order is kept before the qg callback is
                        // registered.
                        holder.b.set(ov9(holder, handle))
                        continuation.u(qg(3, scope, owner))
                        if (continuation.p() == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                // After the wait the body calls cx1.k and returns null. invoke still reports this
                // tag as suspended.
                cx1.k()
                return null
            }

            // Watches a popup view. Each frame it reads the view's screen location into the shared
            // c0 array and calls k() whenever the x or y value differs from the previous reading.
            5 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                var outcome: Any? = null
                val scope: oz1
                when (label) {
                    0 -> {
                        n66.v(result)
                        // A first run goes straight into the loop. A resume at label 1 first
                        // performs the position check that the suspended frame wait was waiting
                        // for.
                        scope = held as oz1
                    }
                    1 -> {
                        scope = held as oz1
                        n66.v(result)
                        val popup = captured as ro7
                        val location = popup.c0
                        // Only an attached view is measured. Both old coordinates are copied
                        // before getLocationOnScreen overwrites c0, which is what makes the
                        // comparison possible. Example: previous (100, 200) and new (100, 240)
                        // differ in y, so k() runs.
                        if (popup.isAttachedToWindow) {
                            val previousX = location[0]
                            val previousY = location[1]
                            popup.J.getLocationOnScreen(location)
                            if (previousX != location[0] || previousY != location[1]) {
                                popup.k()
                            }
                        }
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                // Re-check the on-screen position once per frame while the scope is active.
                while (true) {
                    // The loop stops with Unit as soon as n4b.v(scope) returns false.
                    if (!n4b.v(scope)) {
                        outcome = dea.a
                        break
                    }
                    val frameCallback = pf.F
                    // held and label are written before the frame wait, so a resume enters the
                    // label 1 branch, checks the position once and then re-enters this loop.
                    held = scope
                    label = 1
                    // If the context holds an element for gx5.I, cx1.c is called and the loop
                    // exits with outcome still null.
                    if (context.J(gx5.I) != null) {
                        cx1.c()
                        break
                    }
                    // When the frame wait suspends, the marker is returned. When it completes at
                    // once, the check below runs in this same pass.
                    if (o66.s(context).c(frameCallback, this) == suspended) {
                        outcome = suspended
                        break
                    }
                    val popup = captured as ro7
                    val location = popup.c0
                    if (popup.isAttachedToWindow) {
                        val previousX = location[0]
                        val previousY = location[1]
                        popup.J.getLocationOnScreen(location)
                        if (previousX != location[0] || previousY != location[1]) {
                            popup.k()
                        }
                    }
                }
                return outcome
            }

            6 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                val fetched: Any?
                val target: uu
                when (label) {
                    0 -> {
                        n66.v(result)
                        target = captured as uu
                        val flow = g2b.q(la(2, 0, null))
                        // The target is kept in held because the resumed step has no other way to
                        // reach it.
                        held = target
                        label = 1
                        fetched = g2b.A(flow, this)
                        if (fetched == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        target = held as uu
                        n66.v(result)
                        fetched = result
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                target.I = fetched as String
                return dea.a
            }

            // Sends the AppSharedEffects value held in captured through the emitter's effects with
            // g, and finishes once that send completes.
            7 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val effects = (held as AppSharedEffectEmitter).effects
                        val effect = captured as AppSharedEffects
                        label = 1
                        if (effects.g(effect, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Adds a listener to the controller's tracker under the tracker's lock and sends the
            // producer a state at once. It then suspends in o66.k with a close action built from
            // the controller and listener.
            8 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val producer = held as bu7
                        val controller = captured as s90
                        val listener = r90(controller, producer)
                        val tracker = controller.a
                        // The tracker's lock is held across the add, the first-listener setup and
                        // the state emission, so two producers cannot both take the first-listener
                        // path.
                        synchronized(tracker.c) {
                            // add returns false for a listener that is already present, and then
                            // nothing is emitted here.
                            if ((tracker.e as LinkedHashSet<Any?>).add(listener)) {
                                // Only the listener that makes the set size 1 reads the initial
                                // state into tracker.d, logs it and calls tracker.e(). Later
                                // listeners reuse the stored tracker.d.
                                if ((tracker.e as LinkedHashSet<*>).size == 1) {
                                    tracker.d = tracker.c()
                                    kx5.h().e(wu1.a, tracker.javaClass.simpleName + ": initial state = " + tracker.d)
                                    tracker.e()
                                }
                                // When controller.d accepts the tracker's current state, the
                                // producer receives hv1 wrapping controller.c(). Otherwise it
                                // receives gv1.a.
                                val state: iv1 = if (controller.d(tracker.d)) hv1(controller.c()) else gv1.a
                                producer.p(state)
                            }
                        }
                        val controllerAgain = captured as s90
                        // mk(5, controller, listener) is passed to o66.k together with the
                        // producer, and the body finishes once o66.k completes.
                        val onClose = mk(5, controllerAgain, listener)
                        label = 1
                        if (o66.k(producer, onClose, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // When state.a() is true, first suspends in scrollable.c with PreventUserInput
            // priority. Afterwards it calls scrollable.a() only if scrollable.b() is true and
            // state.a() is now false.
            9 -> {
                val state = held as rv3
                val scrollable = captured as v0a
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        if (state.a()) {
                            val priority = fs6.PreventUserInput
                            label = 1
                            if (scrollable.c(priority, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                // state.a() is read again after the possible wait, so a change during scrollable.c
                // decides whether a() runs.
                if (scrollable.b() && !state.a()) {
                    scrollable.a()
                }
                return dea.a
            }

            // Starts collecting the shared event stream into a BookEventCollector built from the
            // book view model and the shared view model.
            10 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val viewModel = held as AppSharedViewModel
                        val stream = viewModel.eventStream
                        val collector = BookEventCollector(captured as BookViewModel, viewModel)
                        label = 1
                        // The return value of this call is ignored and the suspended marker is
                        // returned. A resume at label 1 throws whatever cz1.d returns for the
                        // result.
                        stream.events.a(collector, this)
                        return suspended
                    }
                    1 -> throw cz1.d(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
            }

            // Reads a preference value through the data store flow wrapped in PreferenceValueFlow
            // and stores it, cast to String, in the view model's preferenceValue.
            11 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                val fetched: Any?
                val viewModel: BookViewModel
                when (label) {
                    0 -> {
                        n66.v(result)
                        viewModel = captured as BookViewModel
                        val repository = viewModel.preferenceRepository
                        // The view model goes into held so the label 1 step can write the awaited
                        // value into it.
                        held = viewModel
                        label = 1
                        val dataSource = repository.dataSource as PreferenceDataSource
                        val flow = dataSource.dataStore.b()
                        fetched = g2b.A(PreferenceValueFlow(flow, dataSource, 1), this)
                        if (fetched == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        viewModel = held as BookViewModel
                        n66.v(result)
                        fetched = result
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                viewModel.preferenceValue = fetched as String
                return dea.a
            }

            // Before a chapter opens, makes sure a stored flag is set, logs a tap event labelled
            // by the chapter's free status, and then suspends in BookViewModel.openChapter.
            12 -> {
                val unit = dea.a
                val chapter = captured as Chapter
                val viewModel = held as BookViewModel
                val suspended = pz1.COROUTINE_SUSPENDED
                // The labelled run block lets a label 2 resume skip the flag read and write and
                // fall through to logging. A label 3 resume returns Unit because openChapter has
                // already finished.
                run flagCheck@{
                    val flagValue: Any?
                    when (label) {
                        0 -> {
                            n66.v(result)
                            val useCase = viewModel.getFlagUseCase
                            label = 1
                            val flow = (useCase.repository.dataSource as FlagDataSource).dataStore.b()
                            // The flag is read as the awaited value of FlagValueFlow over the flag
                            // data store, and the value is cast to Boolean below.
                            flagValue = g2b.A(FlagValueFlow(flow, 0), this)
                            if (flagValue == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            n66.v(result)
                            flagValue = result
                        }
                        2 -> {
                            n66.v(result)
                            return@flagCheck
                        }
                        3 -> {
                            n66.v(result)
                            return unit
                        }
                        else -> {
                            g10.l(RESUME_ERROR)
                            return null
                        }
                    }
                    // Only a false flag causes FlagEditBlock(2, 17, null) to be written through
                    // w56.g. A true flag goes straight to logging.
                    if (!(flagValue as Boolean)) {
                        val useCase = viewModel.setFlagUseCase
                        label = 2
                        val dataStore = (useCase.repository.dataSource as FlagDataSource).dataStore
                        if (w56.g(dataStore, FlagEditBlock(2, 17, null), this) == suspended) {
                            return suspended
                        }
                    }
                }
                val bookId = viewModel.bookId
                val number = chapter.number
                val freeStatus = chapter.freeStatus
                // Each known free status selects its own fixed label string. A status that matches
                // none of them and is not a RentingStatus calls cx1.h and returns null without
                // logging or opening.
                val statusLabel: String
                if (freeStatus == ChapterFreeStatus.CanRentalStatus.INSTANCE) {
                    statusLabel = "\u6bce\u65e5\u7121\u6599"
                } else if (freeStatus == ChapterFreeStatus.FreeStatus.INSTANCE) {
                    statusLabel = "\u7121\u6599"
                } else if (freeStatus == ChapterFreeStatus.NotOwnedStatus.INSTANCE) {
                    statusLabel = "\u6709\u6599"
                } else if (freeStatus == ChapterFreeStatus.OffSaleStatus.INSTANCE) {
                    statusLabel = "\u914d\u4fe1\u505c\u6b62"
                } else if (freeStatus == ChapterFreeStatus.PurchasedStatus.INSTANCE) {
                    statusLabel = "\u8cfc\u5165\u6e08\u307f"
                } else {
                    if (freeStatus !is ChapterFreeStatus.RentingStatus) {
                        cx1.h()
                        return null
                    }
                    statusLabel = "\u30ec\u30f3\u30bf\u30eb\u4e2d"
                }
                val chapterId = chapter.id
                // The event carries the status label, book id, chapter number and chapter id under
                // the name bookdetail_tap_chapter.
                val event = TapEventFactory.create(
                    24,
                    ChapterTapParams(statusLabel, bookId, number, chapterId),
                    "bookdetail_tap_chapter"
                )
                viewModel.analyticsLogger.logEvent(event)
                // label 3 is set before openChapter so that a resume returns Unit straight away
                // instead of logging a second time.
                label = 3
                if (BookViewModel.openChapter(viewModel, chapter, this) == suspended) {
                    return suspended
                }
                return unit
            }

            // Refreshes coupons through the view model's couponRefresher, then logs a coupon_modal
            // screen event built from the captured coupon's id and the BOOK_DETAIL source.
            13 -> {
                val viewModel = held as BookViewModel
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val refresher = viewModel.couponRefresher
                        label = 1
                        if (refresher.refresh(this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                // The event is logged only after refresh completes, whether that happens at once
                // or on the label 1 resume.
                val couponId = (captured as Coupon).id
                val source = ScreenSource.BOOK_DETAIL
                val event = ScreenEventFactory.create(30, CouponModalParams(couponId, source, 2), "coupon_modal", null)
                viewModel.analyticsLogger.logEvent(event)
                return dea.a
            }

            // Loads bookshelf data from the repository and passes the result to the bookshelf
            // state flow's l method.
            14 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                val fetched: Any?
                val stateFlow: qg9
                when (label) {
                    0 -> {
                        n66.v(result)
                        val viewModel = captured as BookshelfViewModel
                        stateFlow = viewModel.bookshelfState
                        val repository = viewModel.bookshelfRepository
                        // The state flow is kept in held because the resumed step has no access to
                        // the view model.
                        held = stateFlow
                        label = 1
                        fetched = repository.load(this)
                        if (fetched == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        stateFlow = held as qg9
                        n66.v(result)
                        fetched = result
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                stateFlow.l(fetched)
                return dea.a
            }

            // Wraps the captured tab in a TabSelectedEffect and sends it through the emitter's
            // effects with g.
            15 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val effects = (held as BoughtBooksEditEffectEmitter).effects
                        val effect = TabSelectedEffect(captured as BoughtBooksEditTab)
                        label = 1
                        if (effects.g(effect, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Fetches bought books for the captured sort field through suspendRunCatching and
            // merges the returned pages. It then writes either a LOADED state with the merged view
            // or the INITIAL state carrying the error.
            16 -> {
                val viewModel = held as BoughtBooksEditPageComposeViewModel
                val uiState = viewModel.uiState
                val suspended = pz1.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        n66.v(result)
                        val block = BoughtBooksFetchBlock(viewModel, captured as BooksSortField, null, 5)
                        label = 1
                        outcome = SuspendRunCatchingKt.suspendRunCatching(block, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        n66.v(result)
                        // On resume the result arrives as an ei8 wrapper, and its a field holds
                        // either the page list or a di8 value, which the check below treats as
                        // failure.
                        outcome = (result as ei8).a
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                if (outcome !is di8) {
                    // Merge all fetched pages into one view.
                    val iterator = (outcome as List<*>).iterator()
                    // An empty list stops here: ag3.t is called with a reduce error message and
                    // the body returns null, so at least one page is required.
                    if (!iterator.hasNext()) {
                        ag3.t("Empty collection can't be reduced.")
                        return null
                    }
                    var merged: Any? = iterator.next()
                    // Each step takes hasNextPage from the newer page and combines the book lists
                    // with ig1.K0, accumulated first. With three pages the merged view carries the
                    // third page's hasNextPage.
                    while (iterator.hasNext()) {
                        val view = iterator.next() as BoughtBooksEditView
                        val accumulated = merged as BoughtBooksEditView
                        merged = BoughtBooksEditView(
                            view.hasNextPage,
                            ig1.K0(accumulated.boughtBooks, view.boughtBooks)
                        )
                    }
                    val view = merged as BoughtBooksEditView
                    // copy starts from the current uiState value, so fields not passed here keep
                    // their present values.
                    uiState.m(
                        null,
                        BoughtBooksEditUiState.copy(
                            uiState.value as BoughtBooksEditUiState,
                            view,
                            null,
                            0,
                            null,
                            null,
                            LoadingState.LOADED,
                            14
                        )
                    )
                }
                // When ei8.a returns an error, it is reported with no attributes and the whole
                // state is reset to INITIAL with that error and LOADED.
                val error = ei8.a(outcome)
                if (error != null) {
                    ErrorReporter.report(viewModel.errorReporter, error, emptyArray<ReportAttribute>(), 6)
                    val errorState = BoughtBooksEditUiState.copy(
                        BoughtBooksEditUiState.INITIAL,
                        null,
                        null,
                        0,
                        null,
                        error,
                        LoadingState.LOADED,
                        15
                    )
                    uiState.m(null, errorState)
                }
                return dea.a
            }

            // Collects the flow held in held through fc5.x, using an x5 collector built around the
            // captured u88.
            17 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val flow = held as xu0
                        val collector = x5(18, captured as u88)
                        label = 1
                        if (fc5.x(flow, collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Collects the flow held in held through fc5.x straight into the captured e80
            // collector.
            18 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val flow = held as ev0
                        val collector = captured as e80
                        label = 1
                        if (fc5.x(flow, collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Requests the next bulk-order page for the same book and sort flag. For example,
            // currentPage 2 requests page 3, and false is passed unchanged as the fourth argument.
            19 -> {
                val state = held as BulkOrderUiState
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val bookId = state.content.book.id
                        val nextPage = state.currentPage + 1
                        val sortFlag = state.sortFlag
                        val viewModel = captured as BulkOrderViewModel
                        label = 1
                        if (viewModel.loadPage(bookId, nextPage, sortFlag, false, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Updates the selection for the captured volume, which may be null, using the
            // selectionFlag read from uiState at the moment this runs.
            20 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val viewModel = held as BulkOrderViewModel
                        val volume = captured as Int?
                        val selectionFlag = (viewModel.uiState.a.value as BulkOrderUiState).selectionFlag
                        label = 1
                        if (BulkOrderViewModel.updateSelection(viewModel, volume, selectionFlag, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Hands the producer in held to the captured s61's e method and finishes once that
            // call completes.
            21 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val producer = held as bu7
                        val channelFlow = captured as s61
                        label = 1
                        if (channelFlow.e(producer, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Runs the captured u61's j method with the collector from held and finishes once it
            // completes.
            22 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val collector = held as zi3
                        val operator = captured as u61
                        label = 1
                        if (operator.j(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Same next-page request as the bulk-order case, made here through
            // ChapterListViewModel.loadPage and the chapter list state.
            23 -> {
                val state = held as ChapterListUiState
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val bookId = state.content.book.id
                        val nextPage = state.currentPage + 1
                        val sortFlag = state.sortFlag
                        val viewModel = captured as ChapterListViewModel
                        label = 1
                        if (viewModel.loadPage(bookId, nextPage, sortFlag, false, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Loads the next comment page, currentPage + 1, and keeps the state's sort order,
            // filter flag and current list view so loadComments can build on them.
            24 -> {
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val viewModel = held as CommentListViewModel
                        val state = captured as CommentListUiState
                        val nextPage = state.currentPage + 1
                        val sortOrder: ReviewCommentSortOrder = state.sortOrder
                        val filterFlag = state.filterFlag
                        val commentListView: CommentListView = state.commentListView
                        label = 1
                        if (CommentListViewModel.loadComments(
                                viewModel,
                                nextPage,
                                sortOrder,
                                filterFlag,
                                commentListView,
                                this
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }

            // Returns Unit at once when instance.k() is false. Otherwise it passes onBack a
            // progress flow built from the events and a marker tied to a fresh da8, and after
            // onBack returns it requires that tracker.a is true.
            25 -> {
                val instance = captured as fn1
                val suspended = pz1.COROUTINE_SUSPENDED
                val tracker: da8
                when (label) {
                    0 -> {
                        n66.v(result)
                        if (!instance.k()) {
                            return dea.a
                        }
                        tracker = da8()
                        val onBack = instance.d
                        val events = instance.e
                        val eventFlow = r61(events, true)
                        val marker = en1(tracker, null)
                        val progress = jj3(eventFlow, marker)
                        // The tracker is stored in held so the check after onBack can still read
                        // it when the call suspended.
                        held = tracker
                        label = 1
                        if (onBack.invoke(progress, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        tracker = held as da8
                        n66.v(result)
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                // A false tracker.a after onBack returns leads to g10.l with the message about
                // collecting the progress flow, and null is returned.
                if (!tracker.a) {
                    g10.l("You must collect the progress flow")
                    return null
                }
                return dea.a
            }

            // Moves the sheet offset by the negative of its current value, so a b of 120 gives
            // -120. After that call completes, the sheet's c.b value is set to false and the
            // captured Runnable runs.
            26 -> {
                val unit = dea.a
                val sheet = held as in1
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val offset = sheet.f
                        label = 1
                        if (offset.b(0.0f - offset.b, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                (sheet.c.b as be7).setValue(false)
                (captured as Runnable).run()
                return unit
            }

            // Calls the block in held with the captured lo7 as its argument and returns whatever
            // the block returns.
            27 -> {
                when (label) {
                    0 -> {
                        n66.v(result)
                        val block = held as k54
                        val argument = captured as lo7
                        label = 1
                        // The block's return goes straight up. If it suspends, the label 1 resume
                        // returns the block's eventual result unchanged.
                        return block.invoke(argument, this)
                    }
                    1 -> {
                        n66.v(result)
                        return result
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
            }

            // Same delegation as tag 27, except the argument is the a field of the captured ha8.
            28 -> {
                when (label) {
                    0 -> {
                        n66.v(result)
                        val block = held as k54
                        val element = (captured as ha8).a
                        label = 1
                        return block.invoke(element, this)
                    }
                    1 -> {
                        n66.v(result)
                        return result
                    }
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
            }

            else -> {
                // Body for tag 29, the tag that create gives any tag it does not list: runs
                // ly1(source, 1) through pr9.d in the held scope.
                val suspended = pz1.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        n66.v(result)
                        val scope = held as on7
                        val source = captured as tu9
                        val block = ly1(source, 1)
                        label = 1
                        if (pr9.d(scope, block, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        g10.l(RESUME_ERROR)
                        return null
                    }
                }
                return dea.a
            }
        }
    }

    companion object {
        /**
         * Passed to g10.l by every branch when label holds a value that branch never sets.
         */
        private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    }
}
