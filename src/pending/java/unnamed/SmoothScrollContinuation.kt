/*
 * Animates an anchored offset toward the position of a chosen anchor, as a suspend lambda taking a
 * drag scope, an anchor set, a target and a continuation. invoke stores those three in a new
 * instance that shares the state, velocity and animation spec, then runs the first step. That step
 * looks up the target's position in the anchor set and starts SuspendLambdaHelper.animate from the
 * current offset to that position. Each animation step goes to a DragStepCallback built on the
 * drag scope. Label 1 handles the run after the animation suspended and just returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

class SmoothScrollContinuation(
    val state: OffsetAnchorState,
    val velocity: Float,
    val animationSpec: AnimationSpecHandle,
    completion: Continuation<Any?>?,
) : SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Continuation<Any?>?, Any?> {
    /**
     * 0 before the animation starts, 1 while it is pending.
     */
    var label: Int = 0
    var animator: OffsetDragScope? = null
    var target: AnchorSet? = null
    var position: AnchorTarget? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Continuation<Any?>?,
    ): Any? {
        val result =
            SmoothScrollContinuation(
                state = state,
                velocity = velocity,
                animationSpec = animationSpec,
                completion = p4,
            )
        // Passing arguments of other types fails here with ClassCastException.
        result.animator = p1 as OffsetDragScope
        result.target = p2 as AnchorSet
        result.position = p3 as AnchorTarget
        return result.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val labelIndex = label
        val labelValue = labelIndex
        when (labelValue) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val loopValue = animator
                val bindingValue = target
                // Both target and position must already be set by invoke; on a null, the !! throws
                // NullPointerException.
                val loopBindingValue = bindingValue!!.positionOf(position!!)
                // A NaN position ends the lambda with Unit and nothing is animated.
                if (loopBindingValue.isNaN()) {
                    return Unit
                }
                val unboxedVariable = FloatHolder()
                val unboxedVariableSource = state.anchoredState.offsetState
                // A missing offset starts the animation from zero
                val unboxedVariableValue =
                    if (unboxedVariableSource.currentValue().isNaN()) {
                        0.0f
                    } else {
                        unboxedVariableSource.currentValue()
                    }
                unboxedVariable.value = unboxedVariableValue
                // The callback shares the holder that starts at the same value passed to animate
                // as its start.
                val lazyMapState = DragStepCallback(loopValue, unboxedVariable, 1)
                // The scope and anchor set are no longer read after this point, so the instance
                // drops them before the animation may suspend; position stays set.
                animator = null
                target = null
                label = 1
                val tailResult =
                    SuspendLambdaHelper.animate(
                        unboxedVariableValue,
                        loopBindingValue,
                        velocity,
                        animationSpec,
                        lazyMapState,
                        this,
                    )
                // Any value other than the suspension marker is reported as Unit, so callers never
                // see the animation's own result.
                return if (tailResult === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> {
                // Any label other than 0 or 1 reaches illegalState.
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
