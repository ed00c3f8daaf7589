/*
 * Runs one of four pointer-gesture coroutine bodies picked by type, each inside the xn9 scope that
 * create stores in receiver before invoke runs invokeSuspend with dea.a. label, receiver,
 * chapterNum and clientCtx are written before every suspension and read back on resume, and
 * msgWrapper keeps the value captured at construction. Type 0 reacts to the first pointer of each
 * event through a v0a listener. Type 1 records in an oc7 how far a press moved. Type 2 counts
 * consecutive taps and hands off to x06 helpers, and the last type follows a press within slop and
 * time limits, may request focus, and consumes the pointer until release.
 */
package unnamed

class ChapterSyncWorker : ci8, k54 {

    // Resume point of the coroutine state machine.
    @JvmField var label: Int = 0

    // The pointer event scope the gesture runs in.
    @JvmField var receiver: Any? = null

    // Selects which of the merged gesture lambdas this instance runs.
    @JvmField val type: Int

    /**
     * Holds the ei tap state for type 2; otherwise it keeps the pass (types 0 and 3) or the down
     * change (type 1) across a suspension.
     */
    @JvmField var chapterNum: Any? = null

    /**
     * Holds the oz1 scope for type 0 and the ejb target for type 2; for type 1 it keeps the up
     * change, and for the last type the down change, across a suspension.
     */
    @JvmField var clientCtx: Any? = null

    /**
     * The captured value is a v0a, oc7, ot9 or tk9 for types 0 to 3, and create passes it
     * unchanged to each new instance.
     */
    @JvmField val msgWrapper: Any?

    constructor(tapState: ei, target: ejb, handler: ot9, completion: nx1?) : super(2, completion) {
        type = 2
        chapterNum = tapState
        clientCtx = target
        msgWrapper = handler
    }

    /**
     * Copies the captured values into a new worker of the same type and stores value, the pointer
     * scope, in its receiver; the copy's label starts at 0.
     */
    override fun create(value: Any?, completion: nx1): nx1 {
        val captured = msgWrapper
        when (type) {
            0 -> {
                val worker = ChapterSyncWorker(clientCtx as oz1, captured as v0a, completion)
                worker.receiver = value
                return worker
            }
            1 -> {
                val worker = ChapterSyncWorker(captured as oc7, completion, 1)
                worker.receiver = value
                return worker
            }
            2 -> {
                val worker = ChapterSyncWorker(chapterNum as ei, clientCtx as ejb, captured as ot9, completion)
                worker.receiver = value
                return worker
            }
            else -> {
                val worker = ChapterSyncWorker(captured as tk9, completion, 3)
                worker.receiver = value
                return worker
            }
        }
    }

    /**
     * Type 0 reports COROUTINE_SUSPENDED whatever invokeSuspend returned, because its body has no
     * exit other than suspending or the error path; the other types pass the result through.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = dea.a
        val scope = value as xn9?
        val continuation = completion as nx1
        return when (type) {
            0 -> {
                (create(scope, continuation) as ChapterSyncWorker).invokeSuspend(unit)
                pz1.COROUTINE_SUSPENDED
            }
            1 -> (create(scope, continuation) as ChapterSyncWorker).invokeSuspend(unit)
            2 -> (create(scope, continuation) as ChapterSyncWorker).invokeSuspend(unit)
            else -> (create(scope, continuation) as ChapterSyncWorker).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val main = en7.Main
        val initial = en7.Initial
        val unit = dea.a
        val suspended = pz1.COROUTINE_SUSPENDED
        val captured = msgWrapper
        when (type) {
            0 -> {
                val listener = captured as v0a
                // pass starts as en7.Main and is saved in chapterNum, so a resume keeps waiting on
                // the same pass.
                var pass = main
                val scope: xn9
                var event: Any?
                when (label) {
                    0 -> {
                        n66.v(result)
                        scope = receiver as xn9
                        receiver = scope
                        chapterNum = pass
                        label = 1
                        // An immediate result from scope.b is used at once; COROUTINE_SUSPENDED
                        // ends this call, and the resume at label 1 takes the event from result.
                        event = scope.b(pass, this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        pass = chapterNum as en7
                        scope = receiver as xn9
                        n66.v(result)
                        event = result
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reacts to every event of the first pointer until the coroutine ends.
                do {
                    val pointerEvent = event as dn7
                    // Acts only when the first change's i is 2: f equal to 4 passes a gc0 wrapping
                    // the listener to m66.u with the clientCtx scope, f equal to 5 calls
                    // listener.a directly, and any other f is ignored.
                    if ((pointerEvent.a[0] as kn7).i == 2) {
                        val kind = pointerEvent.f
                        if (kind == 4) {
                            m66.u(clientCtx as oz1, null, null, gc0(listener, null, 1), 3)
                        } else if (kind == 5) {
                            listener.a()
                        }
                    }
                    // State is saved again on each pass, so whichever scope.b call suspends, the
                    // resume finds the same scope and pass.
                    receiver = scope
                    chapterNum = pass
                    label = 1
                    event = scope.b(pass, this)
                } while (event !== suspended)
                return suspended
            }
            1 -> {
                val holder = captured as oc7
                val scope: xn9
                val down: kn7
                var up: kn7?
                var event: Any?
                if (label == 2) {
                    up = clientCtx as kn7?
                    down = chapterNum as kn7
                    scope = receiver as xn9
                    n66.v(result)
                    event = result
                } else {
                    val first: Any?
                    if (label == 0) {
                        n66.v(result)
                        scope = receiver as xn9
                        receiver = scope
                        label = 1
                        first = pr9.b(scope, false, initial, this)
                        if (first === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        scope = receiver as xn9
                        n66.v(result)
                        first = result
                    } else {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = first as kn7
                    // The stored value is set to u57(0L) as soon as the down change arrives, so
                    // until an up is found it holds zero rather than a value from an earlier
                    // gesture.
                    holder.c.value = u57(0L)
                    up = null
                    receiver = scope
                    chapterNum = down
                    clientCtx = up
                    label = 2
                    event = scope.b(initial, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                // Waits until every pointer is up, then stores how far the first one moved.
                do {
                    val pointerEvent = event as dn7
                    val changes = pointerEvent.a
                    val size = changes.size
                    var i = 0
                    // Checks every change with u76.l. If all pass, the first change is taken as
                    // up; otherwise up stays null and another event is awaited. For example, with
                    // two changes where the second fails, the loop goes on waiting.
                    while (true) {
                        if (i >= size) {
                            up = pointerEvent.a[0] as kn7
                            break
                        }
                        if (!u76.l(changes[i] as kn7)) {
                            break
                        }
                        i++
                    }
                    if (up != null) {
                        // The drag is u57.d applied to the c positions of up and down, and it is
                        // stored as a u57 before the gesture ends with dea.a.
                        val drag = u57.d(up.c, down.c)
                        holder.c.value = u57(drag)
                        return unit
                    }
                    receiver = scope
                    chapterNum = down
                    clientCtx = up
                    label = 2
                    event = scope.b(initial, this)
                } while (event !== suspended)
                return suspended
            }
            2 -> {
                val tapState = chapterNum as ei
                val scope: xn9
                val event: Any?
                when (label) {
                    0 -> {
                        n66.v(result)
                        scope = receiver as xn9
                        receiver = scope
                        label = 1
                        event = x06.i(scope, this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = receiver as xn9
                        n66.v(result)
                        event = result
                    }
                    // Labels 2, 3 and 4 are resumes after the final x06 call, so only the result
                    // check is left.
                    2, 3, 4 -> {
                        n66.v(result)
                        return unit
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val pointerEvent = event as dn7
                // config is tapState.c and previous is tapState.d, the first change kept from the
                // prior event, possibly from an earlier gesture.
                val config = tapState.c as goa
                val previous = tapState.d as kn7?
                val current = pointerEvent.a[0] as kn7
                // Counts consecutive presses that are close in time and position.
                if (previous != null && current.b - previous.b < config.a()) {
                    // The slop comes from nu2.f using the previous change's i. If previous is
                    // null, or the b gap reaches config.a(), the count resets to 1. A third press
                    // that stays within both limits raises b from 2 to 3.
                    val slop = nu2.f(config, previous.i)
                    if (u57.c(u57.d(previous.c, current.c)) < slop) {
                        tapState.b++
                    } else {
                        tapState.b = 1
                    }
                } else {
                    tapState.b = 1
                }
                // current is stored so the next event, even in a later copy, compares against it.
                tapState.d = current
                val matched = z26.x(pointerEvent)
                // When z26.x holds and d has a bit of 0x21 set, x06.K runs with the target only if
                // no change reports b(); a single change with b() skips it.
                if (matched && (pointerEvent.d and 0x21) != 0) {
                    val changes = pointerEvent.a
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            val target = clientCtx as ejb
                            receiver = null
                            label = 2
                            if (x06.K(scope, target, tapState, pointerEvent, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if ((changes[i] as kn7).b()) {
                            break
                        }
                        i++
                    }
                }
                // Any matched event that did not reach x06.K ends without a dispatch.
                if (matched) {
                    return unit
                }
                val count = tapState.b
                val handler = captured as ot9
                // A count of 1 goes to x06.V, and two or more go to x06.j with the count; a double
                // tap, for example, passes 2. receiver is cleared because the resume at label 3 or
                // 4 needs no scope.
                if (count == 1) {
                    receiver = null
                    label = 3
                    if (x06.V(scope, handler, pointerEvent, this) !== suspended) {
                        return unit
                    }
                } else {
                    receiver = null
                    label = 4
                    if (x06.j(scope, handler, pointerEvent, count, this) !== suspended) {
                        return unit
                    }
                }
                return suspended
            }
            else -> {
                val clickable = captured as tk9
                val scope: xn9
                val down: kn7
                var event: Any?
                if (label == 3) {
                    down = clientCtx as kn7
                    scope = receiver as xn9
                    n66.v(result)
                    event = result
                } else {
                    val pass: en7
                    if (label == 2) {
                        pass = chapterNum as en7
                        down = clientCtx as kn7
                        scope = receiver as xn9
                        n66.v(result)
                        event = result
                    } else {
                        val first: Any?
                        if (label == 0) {
                            n66.v(result)
                            scope = receiver as xn9
                            receiver = scope
                            label = 1
                            first = pr9.b(scope, true, initial, this)
                            if (first === suspended) {
                                return suspended
                            }
                        } else if (label == 1) {
                            scope = receiver as xn9
                            n66.v(result)
                            first = result
                        } else {
                            g10.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        down = first as kn7
                        val kind = down.i
                        val position = down.c
                        // Only down changes whose i is 3 or 4 go on; any other kind ends the
                        // gesture at once.
                        if (kind != 3 && kind != 4) {
                            return unit
                        }
                        // position packs two Float bit patterns, x in the high 32 bits and y in
                        // the low 32, while scope.D.V packs the width in its high and the height
                        // in its low 32 bits as ints. A press at x 10.0 in a node 100 wide passes
                        // the x test.
                        val xBits = (position shr 32).toInt()
                        val yBits = (position and 0xffffffffL).toInt()
                        // Whether the press started inside the node's size.
                        val inBounds = Float.fromBits(xBits) >= 0.0f &&
                            Float.fromBits(xBits) < (scope.D.V shr 32).toInt() &&
                            Float.fromBits(yBits) >= 0.0f &&
                            Float.fromBits(yBits) < (0xffffffffL and scope.D.V).toInt()
                        // The initial pass is chosen when clickable.P is set or the press started
                        // in bounds, otherwise the main pass; it is saved in chapterNum for
                        // resumes.
                        pass = if (clickable.P || inBounds) initial else main
                        receiver = scope
                        clientCtx = down
                        chapterNum = pass
                        label = 2
                        event = scope.b(pass, this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                    // Waits while the pointer stays within the touch slop and the long-press timeout.
                    slop@ while (true) {
                        val pointerEvent = event as dn7
                        val changes = pointerEvent.a
                        val size = changes.size
                        var i = 0
                        var match: kn7? = null
                        while (i < size) {
                            val candidate = changes[i] as kn7
                            // Takes the first change that does not report b(), has the same a as
                            // the down change according to l86.m, and has d set.
                            if (!candidate.b() && l86.m(candidate.a, down.a) && candidate.d) {
                                match = candidate
                                break
                            }
                            i++
                        }
                        // The match is dropped if none was found, if its b minus the down's b
                        // reaches scope.f().b(), or if the event's c is 2. A dropped match ends
                        // the gesture. A match that moved no more than scope.f().d() waits for the
                        // next event, and a match beyond that goes on to focus and consumption.
                        if (match == null || match.b - down.b >= scope.f().b() || pointerEvent.c == 2) {
                            match = null
                        } else if (!(u57.c(u57.d(match.c, down.c)) > scope.f().d())) {
                            receiver = scope
                            clientCtx = down
                            chapterNum = pass
                            label = 2
                            event = scope.b(pass, this)
                            if (event === suspended) {
                                return suspended
                            }
                            continue@slop
                        }
                        if (match == null) {
                            return unit
                        }
                        // Focus is sought only when clickable.P is false; in both cases
                        // clickable.O.a and match.a are then called.
                        if (!clickable.P) {
                            // Requests focus on the first focus target among the node and its descendants.
                            var node: jn6? = clickable.a
                            var stack: bs6<jn6>? = null
                            while (true) {
                                if (node == null) {
                                    if (!clickable.a.L) {
                                        kw4.b("visitChildren called on an unattached node")
                                    }
                                    // The children search uses its own 16-slot bs6. It starts with
                                    // root.D, or with whatever vz.o adds for the root when root.D
                                    // is null.
                                    val branches = bs6(arrayOfNulls<jn6>(16))
                                    val root = clickable.a
                                    val firstChild = root.D
                                    if (firstChild == null) {
                                        vz.o(branches, root)
                                    } else {
                                        branches.b(firstChild)
                                    }
                                    children@ while (true) {
                                        var index = branches.c
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                        var current: jn6? = branches.l(index) as jn6
                                        // Entries without 0x400 in d are not inspected; they are
                                        // expanded through vz.o instead.
                                        if ((current.d and 0x400) == 0) {
                                            vz.o(branches, current)
                                            continue
                                        }
                                        // Follows the D chain from the entry to the first node
                                        // with 0x400 in c and searches it and its lk2 delegates
                                        // the same way; finding a wv3 ends the whole search.
                                        chain@ while (true) {
                                            if (current == null) {
                                                continue@children
                                            }
                                            if ((current.c and 0x400) != 0) {
                                                var pending: bs6<jn6>? = null
                                                while (current != null) {
                                                    if (current is wv3) {
                                                        wv3.l1(current)
                                                        break@chain
                                                    }
                                                    if ((current.c and 0x400) != 0 && current is lk2) {
                                                        var delegate = current.N
                                                        // With three matching delegates, the first becomes
                                                        // current. At the second, current and the second are
                                                        // pushed onto pending and current becomes null. The
                                                        // third is pushed as well, and vz.p then pops the
                                                        // next node.
                                                        var count = 0
                                                        while (delegate != null) {
                                                            if ((delegate.c and 0x400) != 0) {
                                                                if (++count == 1) {
                                                                    current = delegate
                                                                } else {
                                                                    if (pending == null) {
                                                                        pending = bs6(arrayOfNulls<jn6>(16))
                                                                    }
                                                                    if (current != null) {
                                                                        pending.b(current)
                                                                        current = null
                                                                    }
                                                                    pending.b(delegate)
                                                                }
                                                            }
                                                            delegate = delegate.D
                                                        }
                                                        if (count == 1) {
                                                            continue
                                                        }
                                                    }
                                                    current = vz.p(pending)
                                                }
                                                continue@children
                                            }
                                            current = current.D
                                        }
                                        break
                                    }
                                    break
                                }
                                if (node is wv3) {
                                    wv3.l1(node)
                                    break
                                }
                                if ((node.c and 0x400) != 0 && node is lk2) {
                                    var delegate = node.N
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x400) != 0) {
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = bs6(arrayOfNulls<jn6>(16))
                                                }
                                                if (node != null) {
                                                    stack.b(node)
                                                    node = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.D
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                node = vz.p(stack)
                            }
                        }
                        // After this the pointer is followed with the initial pass at label 3, and
                        // chapterNum is cleared because the consume loop has no pass to keep.
                        clickable.O.a()
                        match.a()
                        receiver = scope
                        clientCtx = down
                        chapterNum = null
                        label = 3
                        event = scope.b(initial, this)
                        if (event === suspended) {
                            return suspended
                        }
                        break
                    }
                }
                // Consumes the pointer's events until it is released.
                do {
                    val changes = (event as dn7).a
                    val size = changes.size
                    var i = 0
                    var remaining: kn7? = null
                    while (i < size) {
                        val candidate = changes[i] as kn7
                        if (!candidate.b() && l86.m(candidate.a, down.a) && candidate.d) {
                            remaining = candidate
                            break
                        }
                        i++
                    }
                    // Uses the same match rule as the slop loop. Each match has a() called and
                    // another event is awaited, and the first event without a match ends the
                    // gesture.
                    if (remaining == null) {
                        return unit
                    }
                    remaining.a()
                    receiver = scope
                    clientCtx = down
                    chapterNum = null
                    label = 3
                    event = scope.b(initial, this)
                } while (event !== suspended)
                return suspended
            }
        }
    }

    constructor(scope: oz1, listener: v0a, completion: nx1?) : super(2, completion) {
        type = 0
        clientCtx = scope
        msgWrapper = listener
    }

    constructor(captured: Any?, completion: nx1?, type: Int) : super(2, completion) {
        this.type = type
        msgWrapper = captured
    }
}
