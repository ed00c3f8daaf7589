/*
 * Wraps a PointerInputNode as a DensityScope and as a Continuation. Unit conversions go to the
 * host, and toDp and toPx are computed from its density. resumeWith drops this scope from the
 * host's pendingScopes under the host's lock, then forwards the result to resultContinuation.
 * setStateAndAwait records a pointer pass and parks the caller in suspendedContinuation.
 * performScroll runs a block next to a ScrollAnimation job on the host's scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityContinuation(
    val host: PointerInputNode,
    val resultContinuation: CancellableContinuation<Unit>
) :
    DensityScope, Continuation<Unit> {
    private val density: PointerInputNode = host
    override val context: CoroutineContext = EmptyCoroutineContext

    override fun getDensity(): Float {
        return density.getDensity()
    }

    override fun getFontScale(): Float {
        return density.getFontScale()
    }

    override fun resumeWith(result: Result<Unit>) {
        // pendingScopes belongs to the host and is guarded by its lock, so removal happens inside
        // it and before the waiting caller is resumed.
        synchronized(host.lock) {
            host.pendingScopes -= this
        }
        resultContinuation.resumeWith(result)
    }

    override fun roundPx(value: Float): Int {
        return density.roundPx(value)
    }

    override fun roundToPx(value: Long): Int {
        return density.roundToPx(value)
    }

    override fun toDp(value: Float): Float {
        // For example, 30 px at density 3 gives 10.
        return value / density.getDensity()
    }

    override fun toDpFromInt(value: Int): Float {
        return density.toDpFromInt(value)
    }

    override fun toDpFromSize(value: Long): Float {
        return density.toDpFromSize(value)
    }

    override fun toDpSize(value: Float): Long {
        return density.toDpSize(value)
    }

    override fun toDpSizeFromSize(value: Long): Long {
        return density.toDpSizeFromSize(value)
    }

    override fun toPx(value: Float): Float {
        // For example, 10 at density 3 gives 30 px.
        return density.getDensity() * value
    }

    override fun toSize(value: Long): Long {
        return density.toSize(value)
    }

    override fun toSp(value: Float): Long {
        return density.toSp(value)
    }

    override fun toSpFromSize(value: Long): Float {
        return density.toSpFromSize(value)
    }

    var state: PointerEventPass = PointerEventPass.Main

    val layoutState: LayoutState
        get() = NodeLookup.requireLayoutNode(host).layoutState

    suspend fun setStateAndAwait(newState: PointerEventPass): Any? {
        state = newState
        // The continuation is stored for other code to resume, and whatever value it is resumed
        // with becomes the return value.
        return suspendCancellableCoroutine<Any?> { continuation ->
            suspendedContinuation = continuation
        }

    }

    var suspendedContinuation: CancellableContinuation<Any?>? = null

    // Runs the block while a watcher coroutine tracks the timeout; the watcher is cancelled once the block ends.
    suspend fun <T> performScroll(timeMillis: Long, block: suspend DensityContinuation.() -> T): T {
        // A timeout of zero or less fails any parked caller with ScrollAbortException, but the
        // block below still runs.
        if (timeMillis <= 0) suspendedContinuation?.resumeWithException(ScrollAbortException(timeMillis))
        val job = host.coroutineScope.launch(block = ScrollAnimation(timeMillis, this, null))
        try {
            return block()
        } finally {
            // Runs on normal return and on exception alike, so the watcher job never outlives the
            // block.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun <T> performScrollSafely(timeMillis: Long, block: suspend DensityContinuation.() -> T): T? {
        return try {
            performScroll(timeMillis, block)
        } catch (
            _: ScrollAbortException
        ) {
            // Only ScrollAbortException becomes null; any other exception propagates.
            null
        }

    }

    // Half of the amount by which the touch target exceeds the node's bounds on each axis, packed as two floats.
    val computeCenterOffset: Long
        get() {
            val contentSize = host.toSize(NodeLookup.requireLayoutNode(host).layoutState.touchTargetSize())
            val surfaceSize = host.boundsSize
            val horizontalOffset =
                max(0f, Float.fromBits((contentSize shr 32).toInt()) - (surfaceSize shr 32).toInt()) / 2
            val verticalOffset =
                max(0f, Float.fromBits((contentSize and 0xffffffffL).toInt()) - (surfaceSize and 0xffffffffL).toInt()) / 2
            // The horizontal value goes in the high 32 bits and the vertical value in the low 32
            // bits, both as raw float bits.
            return (horizontalOffset.toRawBits().toLong() shl 32) or
                (verticalOffset.toRawBits().toLong() and 0xffffffffL)
        }
}
