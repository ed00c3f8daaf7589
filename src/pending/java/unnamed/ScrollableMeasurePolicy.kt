package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ScrollableMeasurePolicy : SizeSource, MeasureModifier {
    // Last constraints passed to measure
    var lastRealtimeOffset = 0L

    // Queue of continuations waiting for usable constraints
    var waiters = ArrayList<Continuation<Unit>>()

    /** Records the constraints and lays out the measured content at its own size. */
    override fun measure(scope: LayoutScope, measurable: MeasureInput, constraints: Long): LayoutResult {
        // Waiting coroutines are resumed before the child is measured, so they read the
        // constraints just stored.
        setConstraintsAndResume(constraints) // Notify waiters with constraints
        val placeable = measurable.measure(constraints)
        return scope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlaceAction(placeable, 3),
        )
    }

    /**
     * Suspends until layout constraints become available, then returns
     * the size derived from their maximum width and height.
     */
    override suspend fun awaitConstraints(): ImageSize {
        if (lastRealtimeOffset.isUnbounded) {
            var waiter: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    waiter = it
                    waiters.add(it)
                }
            } finally {
                // On cancellation this removes the continuation from the queue. After a normal
                // resume the queue was already swapped, so nothing is found.
                waiter?.let { waiters.remove(it) }
            }
        }
        val constraints = lastRealtimeOffset
        val maxWidth = constraints.maxWidth
        // A maximum of Int.MAX_VALUE means that axis is unconstrained and is reported as
        // UndefinedDimension instead of a pixel size.
        val width: SizeDimension = if (maxWidth != Int.MAX_VALUE) {
            validatePixels(maxWidth)
            PixelDimension(maxWidth)
        } else {
            UndefinedDimension
        }
        val maxHeight = constraints.maxHeight
        val height: SizeDimension = if (maxHeight != Int.MAX_VALUE) {
            validatePixels(maxHeight)
            PixelDimension(maxHeight)
        } else {
            UndefinedDimension
        }
        return ImageSize(width, height)
    }

    /**
     * Updates current constraints and resumes all waiting
     * continuations if constraints are not unbounded.
     */
    fun setConstraintsAndResume(lastRealtimeOffset: Long) {
        this.lastRealtimeOffset = lastRealtimeOffset
        when {
            // Unbounded constraints keep every waiter suspended until a bounded value arrives.
            this.lastRealtimeOffset.isUnbounded || waiters.isEmpty() -> return
            else -> {
                // The list is swapped before resuming. Waiters added during a resume land in the
                // new list, and the list being iterated is never changed.
                val waiting = waiters
                waiters = ArrayList()
                waiting.forEach { waiter -> waiter.resume(Unit) }
            }
        }
    }
}
