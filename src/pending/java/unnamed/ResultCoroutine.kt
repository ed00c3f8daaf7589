/*
 * A suspend function object that, by kind, either fetches a result wrapped in xc7 or loads a value
 * into a ValueKey, tagging each with a position.
 */
package unnamed

class ResultCoroutine(
    val owner: SuspendOwner,
    val position: Int,
    val kind: Int
) : suspend (Boolean) -> Any {

    override suspend fun invoke(flagValue: Boolean): Any {
        var index = position
        // Kind 0 takes the fetch path; every other kind takes the load path.
        return when (kind) {
            0 -> {
                val result = try {
                    // Any Throwable, cancellation included, becomes a FailedResult instead of
                    // propagating.
                    owner.fetchResult(flagValue)
                } catch (e: Throwable) {
                    // When flagged, the failure carries the current position instead of the captured one
                    if (flagValue) {
                        index = owner.positionSource().read()
                    }
                    FailedResult(e, index)
                }
                xc7(result, flagValue)
            }

            else -> {
                val result = owner.loadValue()
                if (flagValue) {
                    index = owner.positionSource().read()
                }
                // A null result hashes to 0.
                ValueKey(result, result?.hashCode() ?: 0, index)
            }
        }
    }
}
