/*
 * Runs one of six short suspending actions on a shared p39 controller, chosen by variant, as a
 * resumable two-argument suspend function. invoke builds a fresh copy through create and starts it
 * with dea.a as the first result. invokeSuspend then reads state to tell whether it is starting
 * (0) or resuming after its single suspension point (1 or 2). Every branch records the next state
 * before calling into the controller, so if that call returns the suspension marker, the later
 * resume enters the finishing branch, which returns dea.a.
 */
package unnamed

/**
 * variant selects the action: 0 picks c.c or c.d depending on c.b, 1 and 3 call c.b, 2 may call
 * p39.a toward a chosen q39 target, 4 calls c.d, and any other value calls c.c.
 */
class ExpandSuspendLambda(
    val controller: p39,
    completion: nx1?,
    val variant: Int,
) : sn9(2, completion), k54 {

    /**
     * Resume point: 0 before the first run, 1 or 2 once a controller call has been made; any other
     * value reaches the error branch and yields null.
     */
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val c = controller
        val unit = dea.a
        val sentinel = pz1.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (state) {
                    0 -> {
                        n66.v(result)
                        // The flag c.b picks which controller call runs; state 1 or 2 records the
                        // choice, though both resume branches finish the same way.
                        if (!c.b) {
                            state = 1
                            val r = c.c(this)
                            // Returning the marker hands control back to the caller; when the call
                            // completes without suspending, dea.a is returned at once and state
                            // stays 1.
                            if (r == sentinel) return sentinel
                            return unit
                        } else {
                            state = 2
                            val r = c.d(this)
                            if (r == sentinel) return sentinel
                            return unit
                        }
                    }
                    1, 2 -> {
                        n66.v(result)
                        return unit
                    }
                    else -> {
                        // Reached only when state holds a value no branch here sets; the message
                        // goes to g10.l and null is returned.
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                when (state) {
                    0 -> {
                        n66.v(result)
                        state = 1
                        val r = c.b(this)
                        if (r == sentinel) return sentinel
                        return unit
                    }
                    1 -> {
                        n66.v(result)
                        return unit
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                when (state) {
                    0 -> {
                        n66.v(result)
                        state = 1
                        // The run block lets the inner suspension leave through return@run, so the
                        // single sentinel check below covers it.
                        val r: Any? = run {
                            // Target the partially expanded value only when the anchors contain it
                            val p = c.d.d()
                            // For example, anchors holding only Expanded give t = Expanded, while
                            // anchors holding both values give PartiallyExpanded.
                            val t = if (p.a.containsKey(q39.PartiallyExpanded)) q39.PartiallyExpanded else q39.Expanded
                            // Starts as dea.a so that, when c.a rejects the target, the block ends
                            // without suspending and state 1 is simply left set.
                            var animateResult: Any? = unit
                            // c.a is invoked with the target and its result is cast to Boolean; a
                            // non-Boolean result throws ClassCastException.
                            if (c.a.invoke(t) as Boolean) {
                                // Only this call can suspend in variant 2; it receives the
                                // controller, the target and c.e.
                                animateResult = p39.a(c, t, c.e, this)
                                if (animateResult === sentinel) return@run sentinel
                            }

                            animateResult
                        }
                        if (r == sentinel) return sentinel
                        return unit
                    }
                    1 -> {
                        n66.v(result)
                        return unit
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                when (state) {
                    0 -> {
                        n66.v(result)
                        state = 1
                        val r = c.b(this)
                        if (r == sentinel) return sentinel
                        return unit
                    }
                    1 -> {
                        n66.v(result)
                        return unit
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                when (state) {
                    0 -> {
                        n66.v(result)
                        state = 1
                        val r = c.d(this)
                        if (r == sentinel) return sentinel
                        return unit
                    }
                    1 -> {
                        n66.v(result)
                        return unit
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (state) {
                    0 -> {
                        n66.v(result)
                        state = 1
                        val r = c.c(this)
                        if (r == sentinel) return sentinel
                        return unit
                    }
                    1 -> {
                        n66.v(result)
                        return unit
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    /**
     * value is ignored. The copy shares the controller and keeps the variant, except that any
     * variant outside 0 to 4 becomes 5, which invokeSuspend handles in the same else branch; e.g.
     * variant 9 becomes 5, and both call c.c.
     */
    override fun create(value: Any?, completion: nx1): nx1 {
        return when (variant) {
            0 -> ExpandSuspendLambda(controller, completion, 0)
            1 -> ExpandSuspendLambda(controller, completion, 1)
            2 -> ExpandSuspendLambda(controller, completion, 2)
            3 -> ExpandSuspendLambda(controller, completion, 3)
            4 -> ExpandSuspendLambda(controller, completion, 4)
            else -> ExpandSuspendLambda(controller, completion, 5)
        }
    }

    /**
     * Each call starts a new instance rather than this one, so the receiver's state stays 0; a
     * null completion throws at the !!, and p1 must be an oz1 or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as oz1?
        val completion = p2 as nx1?
        return when (variant) {
            0 -> (create(scope, completion!!) as ExpandSuspendLambda).invokeSuspend(dea.a)
            1 -> (create(scope, completion!!) as ExpandSuspendLambda).invokeSuspend(dea.a)
            2 -> (create(scope, completion!!) as ExpandSuspendLambda).invokeSuspend(dea.a)
            3 -> (create(scope, completion!!) as ExpandSuspendLambda).invokeSuspend(dea.a)
            4 -> (create(scope, completion!!) as ExpandSuspendLambda).invokeSuspend(dea.a)
            else -> (create(scope, completion!!) as ExpandSuspendLambda).invokeSuspend(dea.a)
        }
    }
}
