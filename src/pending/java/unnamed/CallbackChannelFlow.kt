package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Channel flow for callback-based producers: fails when the producer block
 * returns without the channel being closed.
 */
class z21<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : t61<T>(block, context, capacity, onBufferOverflow) {

    /**
     * Copies are built as z21, not t61, so a flow rebuilt with another context, capacity or
     * overflow policy keeps the closed-channel check.
     */
    override fun g(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> =
        z21(block, context, capacity, onBufferOverflow)

    override suspend fun e(scope: ProducerScope<T>) {
        super.e(scope)
        // The producer block must end with awaitClose, which leaves the channel closed.
        if (!scope.isClosedForSend) {
            // error throws IllegalStateException, so a block that forgot awaitClose fails instead
            // of finishing silently.
            error(DEFAULT_MESSAGE)
        }
    }

    private companion object {
        private const val DEFAULT_MESSAGE =
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
    }
}
