/*
 * Passes a speed through the ib9 call and returns its Float result unchanged, then may zero the
 * controller's m() value.
 */
package unnamed

import kotlin.math.abs

// Runs the wrapped call, then resets a tiny leftover offset to the current position
class PlaybackRateController(
    private val source: ib9,
    private val controller: oc7,
) : zh3 {
    override suspend fun a(
        gt: gt8,
        speed: Float,
    ): Float {
        val adjustedSpeed = (source.d(gt, speed, rs6(this, gt)) as Number).toFloat()

        val originalSpeed = controller.m()

        // Only a nonzero value under 0.001 in magnitude is reset: 0.0005 leads to x(0f, position,
        // false), while 0 or 0.5 skip it.
        if (originalSpeed == 0f || !(abs(controller.m()) < 0.001)) {
            controller.m()
        } else {
            val currentPosition = controller.l()

            if (controller.k.a()) {
                m66.u(controller.p.value.s, null, null, bc7(controller, null, 2), 3)
            }

            controller.x(0f, currentPosition, false)
        }

        return adjustedSpeed
    }

}
