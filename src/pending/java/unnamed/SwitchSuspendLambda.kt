/*
 * Types 0 and 1 pass the holder's scope to the suspend lambda; others emit the array's first
 * non-default item, or DEFAULT if there is none.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SwitchSuspendLambda(thing: Any?, type: Int, consume: Any?) {
    when (type) {
        0 -> (consume as suspend (Any?) -> Unit).invoke((thing as ScopeHolder).scope)
        1 -> (consume as suspend (Any?) -> Unit).invoke((thing as ScopeHolder).scope)
        // 既定値以外の最初の値を流す
        else -> (thing as FlowCollector<Item>).emit((consume as Array<*>).firstOrNull { it != ItemDefaults.DEFAULT } as Item? ?: ItemDefaults.DEFAULT)
    }
}
