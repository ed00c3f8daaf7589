/*
 * Implements Compose's MonotonicFrameClock by suspending each withFrameNanos caller until a frame
 * arrives. The constructor used fixes kind, source and state, and kind picks the waiting path.
 * Kind 0 posts a FrameResumeCallback to a Choreographer, joining the dispatcher's shared callback
 * list when that dispatcher drives the same Choreographer. Kind 1 hands a FrameRequest to a
 * FrameRequestQueue for a FrameSource. Kind 2 parks callers on a FrameLatch and then forwards them
 * to the parent clock.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

// Frame clock with three variants: driven by a Choreographer, by a queue of frame
// requests, or delegating to another clock once its latch is open.
class FrameWaiterElement : MonotonicFrameClock {
    /**
     * Set only by the constructors: 0 and 1 select their own paths, and any other value takes the
     * latch-and-delegate path.
     */
    val kind: Int
    /**
     * Typed Any and cast on each call according to kind, so a source or state that does not match
     * kind fails with ClassCastException.
     */
    val source: Any
    val state: Any

    constructor(parent: FrameWaiterElement) {
        kind = 2
        source = parent
        state = FrameLatch(5, false)
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        state = dispatcher
    }

    constructor(frameSource: FrameSource) {
        kind = 1
        source = frameSource
        state = FrameRequestQueue(1)
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        when (kind) {
            0 -> {
                val dispatcher = state as UiDispatcher
                return suspendCancellableCoroutine<R> { continuation ->
                    val callback = FrameResumeCallback(continuation, this, onFrame)
                    // When the dispatcher wraps this same Choreographer, the callback joins its
                    // list under the lock, and frameScheduled keeps more than one dispatch
                    // callback from being posted.
                    if (dispatcher.choreographer == source as Choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        continuation.invokeOnCancellation(CancelHandler(5, dispatcher, callback))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(CancelHandler(6, this, callback))
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine<R> { continuation ->
                    val queue = state as FrameRequestQueue
                    val request = FrameRequest()
                    request.continuation = continuation
                    request.onFrame = onFrame
                    val handle = queue.enqueue(request, source as FrameSource)
                    continuation.invokeOnCancellation(DisposeHandler(6, handle))
                }
            }
            else -> {
                // Waits until the latch is open before delegating to the parent clock.
                val latch = state as FrameLatch
                // An already open latch skips suspension entirely.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            @Suppress("UNCHECKED_CAST")
                            (latch.awaiters as ArrayList<Any>).add(continuation)
                        }
                        continuation.invokeOnCancellation(LatchCancelHandler(23, latch, continuation))
                    }
                }
                // Reached once the latch is open, so onFrame runs on the parent's next frame.
                return (source as FrameWaiterElement).withFrameNanos(onFrame)
            }
        }
    }
}
