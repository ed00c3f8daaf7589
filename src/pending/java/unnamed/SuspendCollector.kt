/*
 * Builds a scope from source and collects it through a LaunchStartHandler, which is given a fresh
 * ResultHolder, the caller's scope and the action.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendCollector(
    private val source: FlowSource,
    private val action: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val started = ResultHolder()
        val wrapped = AppUtils.newCoroutineScope(source)
        // Mode 0 passes 0 to the handler, and every other mode passes 1.
        wrapped.collect(LaunchStartHandler(started, scope, action, if (mode == 0) 0 else 1))
    }
}
