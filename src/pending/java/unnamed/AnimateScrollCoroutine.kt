/*
 * Passes host's current animated float value and scale to UiFunctions.animate, together with an
 * update callback bound to host, as a restartable suspend step tracked by label. invoke runs a
 * fresh copy made by create with the given continuation, and a resume with label 1 only rethrows a
 * failure before finishing with unit.
 */
package unnamed

class AnimateScrollCoroutine(
    @JvmField val host: AnimationHost,
    @JvmField val scale: Float,
    continuation: Continuation<*>?
) : SuspendLambda(1, continuation), OneArgFunction<Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(completion: Continuation<*>?): Continuation<*> {
        return AnimateScrollCoroutine(host, scale, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>?) as AnimateScrollCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val host = this.host
                val start = host.animatedValue.floatValue()
                val update = HostUpdateLambda(2, host)
                // label is set before the call so that, if animate suspends, the later resume
                // lands in branch 1 and finishes with unit.
                label = 1
                val outcome = UiFunctions.animate(start, scale, null, update, this, 12)
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }
}
