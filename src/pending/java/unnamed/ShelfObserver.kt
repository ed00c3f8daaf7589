/*
 * Collects the holder's flow into a ShelfTargetCollector for the target: caseIndex 0 passes
 * selector 0, and any other value passes 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ShelfObserver(val host: ChannelHolder, val target: ShelfTarget, val caseIndex: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> host.flow.collect(ShelfTargetCollector(target, 0))
            else -> host.flow.collect(ShelfTargetCollector(target, 1))
        }
    }
}
