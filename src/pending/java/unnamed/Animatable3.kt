/*
 * Decays a stored velocity to zero one frame at a time and hands each frame's decrease to a
 * callback. Each frame restarts the vectorized spec from the current velocity and evaluates it at
 * the time since the previous frame. The spec's rate of change from that frame is kept for the
 * next frame's start. Once the velocity drops below the threshold, the rest is snapped to zero in
 * a final frame, and the per-run fields are reset afterwards.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Animates [velocity] towards zero frame by frame using the given [AnimationSpec].
 */
class ZeroAnimationState(animationSpec: AnimationSpec<Float>) {
    var isAnimating = false
    var velocity = 0F
    val vectorizedSpec = animationSpec.vectorize(Float.VectorConverter)
    /**
     * Long.MIN_VALUE means no frame seen yet; the first frame adopts its own time, so its play
     * time is 0.
     */
    var lastFrameTime = Long.MIN_VALUE
    /**
     * Holds the spec's rate of change, fed back as the initial velocity of the next frame's
     * evaluation.
     */
    var value = zeroValue

    /**
     * @param onFrame called on each frame with the change of [velocity]
     * @param afterFrame called after each frame
     */
    suspend fun animateToZero(
        onFrame: (Float) -> Unit,
        afterFrame: () -> Unit,
    ) {
        // A second concurrent run only warns, and both runs then share these fields.
        if (isAnimating) Diagnostics.warn("animateToZero called while previous animation is running")

        // A context without MotionDurationScale animates at normal speed.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1F
        isAnimating = true

        try {
            while (abs(velocity) >= VelocityThreshold) {
                withFrameNanos { frameTime ->
                    if (lastFrameTime == Long.MIN_VALUE) lastFrameTime = frameTime
                    val start = AnimationVector1D(velocity)
                    val playTimeNanos = if (durationScale == 0F) {
                        // With scale 0 the play time is the spec's full duration, so one frame
                        // reaches the end and the loop breaks after it.
                        vectorizedSpec.getDurationNanos(start, zeroValue, value)
                    } else {
                        ((frameTime - lastFrameTime) / durationScale).roundToLong()
                    }
                    val newVelocity = vectorizedSpec.getValueFromNanos(playTimeNanos, start, zeroValue, value).value
                    value = vectorizedSpec.getVelocityFromNanos(playTimeNanos, start, zeroValue, value)
                    lastFrameTime = frameTime
                    // Positive while a positive velocity shrinks, e.g. 10 to 7 passes 3.
                    val delta = velocity - newVelocity
                    velocity = newVelocity
                    onFrame(delta)
                }
                afterFrame()
                if (durationScale == 0F) break
            }
            // Snap whatever is left below the threshold to zero in one last frame.
            if (abs(velocity) != 0F) {
                withFrameNanos {
                    // Passing the remainder makes all deltas sum to the starting velocity.
                    onFrame(velocity)
                    velocity = 0F
                }
                afterFrame()
            }
        } finally {
            // Runs on cancellation too, so a later call starts with no stale frame time or spec
            // velocity.
            lastFrameTime = Long.MIN_VALUE
            value = zeroValue
            isAnimating = false
        }
    }

    companion object {
        val zeroValue = AnimationVector1D(0F)
        private const val VelocityThreshold = 0.01F
    }
}
