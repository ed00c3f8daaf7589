/*
 * Drives an offset towards a target in bounded steps: each pass scrolls the scroller by at most
 * one step, shifts the shared animation state by the same amount, animates it towards the target,
 * then decides whether to loop again. Target, state, drag state and the loop flag sit in Ref
 * holders, so the callbacks and await helper share them with this loop.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Moves the animated offset towards [target] in steps of at most [step], animating each step and
 * waiting before the next one until the scroller reports that no further step is needed.
 */
internal fun stepScrollBlock(
    target: Ref.FloatRef,
    animation: Ref.ObjectRef<FloatAnimationState>,
    dragState: Ref.ObjectRef<DragState>,
    step: Float,
    scroller: StepScroller,
    speed: Float,
    stepContext: StepContext,
): suspend StepScrollScope.() -> Unit = {
    val scope = this
    val continueLoop = Ref.BooleanRef()
    continueLoop.element = true
    while (continueLoop.element) {
        continueLoop.element = false
        // Distance still to cover; e.g. target 100 and value 20 give 80.
        val remaining = target.element - (animation.element.valueState.value as Number).toFloat()
        // Steps only when no drag is active and at least one full step remains; otherwise the else
        // branch scrolls the whole remainder at once.
        if (!dragState.element.isDragging && !(abs(remaining) < step)) {
            val delta = sign(remaining) * step
            scroller.scrollBy(scope, delta)
            val current = animation.element
            val moved = current.copy(value = (current.valueState.value as Number).toFloat() + delta)
            animation.element = moved
            // Time is the distance left after this step divided by speed, capped at 100; e.g. 50
            // left at speed 0.25 gives 200, cut to 100.
            var duration = (abs(target.element - (moved.valueState.value as Number).toFloat()) / speed).roundToInt()
            if (duration > 100) {
                duration = 100
            }
            val state = animation.element
            val targetValue = target.element
            val onStep = StepCallback(scroller, dragState, target, stepContext, continueLoop, 7)
            val previous = Ref.FloatRef()
            previous.element = (state.valueState.value as Number).toFloat()
            state.animateTo(
                targetValue,
                tween(durationMillis = duration, easing = Easings.stepEasing),
                true,
                AnimationFrameCallback(previous, scroller, scope, onStep, 7),
            )
            // continueLoop was handed to StepCallback, so the animation may already have requested
            // another pass; only if not is the await helper asked, with 50 minus the duration.
            if (!continueLoop.element) {
                continueLoop.element =
                    StepScroller.awaitNextStep(scroller, dragState, target, stepContext, animation, 50L - duration)
            }
        } else {
            scroller.scrollBy(scope, remaining)
            continueLoop.element =
                StepScroller.awaitNextStep(scroller, dragState, target, stepContext, animation, 50L)
        }
    }
}
