/*
 * A suspend lambda of three arguments that uses only its Float argument. invoke builds a fresh
 * instance, stores the Float and runs invokeSuspend. On its first run that passes the values read
 * from owner.k to kr.e, with the instance itself as continuation. If kr.e suspends, the later
 * resume enters the state-1 branch and completes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimationSpecLambda(
    val owner: j79,
    continuation: Continuation<Any?>?
) : sn9(3, continuation), Function3<oz1, Float, Continuation<Any?>?, Any?> {

    // 0 before the first run, 1 after the call below has suspended
    var state: Int = 0
    var progress: Float = 0f

    override fun invoke(scope: oz1, value: Float, continuation: Continuation<Any?>?): Any? {
        // Each call gets its own instance, so state and progress are never shared between
        // invocations.
        val next = AnimationSpecLambda(owner, continuation)
        next.progress = value
        return next.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (state != 0) {
            // Only states 0 and 1 are valid. Any other value is reported through CoroutineErrors.
            if (state != 1) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            n66.v(result)
        } else {
            n66.v(result)
            val currentProgress = progress
            val info = owner.k
            val controller = info.a
            val timing = info.c
            val anchor = info.b

            // Set before calling kr.e so that a resume after suspension takes the state-1 branch
            // and does not run kr.e again.
            state = 1
            val suspended = kr.e(controller, currentProgress, timing, anchor, this)
            if (suspended == COROUTINE_SUSPENDED) {
                return suspended
            }
        }
        return Unit
    }
}
