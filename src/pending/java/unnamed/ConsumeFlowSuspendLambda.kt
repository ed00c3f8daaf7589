/*
 * Launches two coroutines in scope for target. The first is an OffsetSuspendLambda built from the
 * value's packed bits, and the second, once source completes, is a FlagSuspendLambda carrying the
 * awaited result.
 */
package unnamed

class ConsumeFlowSuspendLambda(
    val scope: CoroutineScope2,
    val target: EventTarget,
    val channelHolder: ChannelHolder,
) {
    suspend operator fun invoke(
        source: BookListSource,
        value: ColorSource,
    ) {
        val position = value.packedValue
        // Starts the first action before waiting for the source's result
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            OffsetSuspendLambda(target, position, channelHolder, null, 6),
            3,
        )
        // The call suspends here, so the second launch happens only after the awaited result is
        // ready.
        val result = source.await()
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            FlagSuspendLambda(target, result, channelHolder, null),
            3,
        )
    }
}
