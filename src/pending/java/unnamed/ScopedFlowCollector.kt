/*
 * One collector type whose emit behaviour is chosen by kind, with the four untyped fields cast to
 * different roles in each branch. Kind 0 cancels and joins the previous child job before launching
 * a new one for the latest value. Kind 1 shows or hides an overlay, and kind 2 keeps press, hover
 * and focus counters that drive an indication node. Any other kind forwards only the keys whose
 * tracked values changed. The secondary constructor builds that last case with kind 3.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    val state: Any?,
    val context: Any?,
    val extra: Any?,
    val sink: Any?,
    val kind: Int,
) : FlowCollector3 {

    /**
     * Places keys in context, indexes in extra and upstream in sink, matching the casts in
     * emitChangedKeys.
     */
    constructor(
        state: TextHolder,
        upstream: FlowCollector3,
        keys: Array<String>,
        indexes: IntArray,
    ) : this(state, keys, indexes, upstream, 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // 前回の子ジョブを取り消してから新しい値で起動する
                val holder = state as TextHolder
                val previous = holder.value as Job?
                if (previous != null) {
                    previous.cancel(ScopedChildCancellation("Child of the scoped flow was cancelled"))
                    // Joining waits for the cancelled job to finish, so the old transform has
                    // ended before the next one is launched.
                    previous.join()
                }
                // UNDISPATCHED begins the transform immediately in the current thread, up to its
                // first suspension.
                holder.value =
                    (context as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                        (extra as TransformLatestFlow).transform(sink as FlowCollector3, value)
                    }
            }

            1 -> {
                val show = value as Boolean
                val overlayState = extra as OverlayState
                val handle = state as OverlayHandle
                // Shown only when requested and the handle allows it; a true value with canShow
                // false also hides.
                if (show && handle.canShow()) {
                    OverlayUtils.show(
                        context as OverlayHost,
                        handle,
                        overlayState.position(),
                        sink as OverlayContent,
                        overlayState.size,
                    )
                } else {
                    OverlayUtils.hide(handle)
                }
            }

            2 -> {
                val interaction = value as UiInteraction
                val focusCount = extra as CountHolder
                val hoverCount = context as CountHolder
                val pressCount = state as CountHolder
                when (interaction) {
                    is PressStart -> pressCount.count++
                    is PressEnd -> pressCount.count--
                    is PressCancel -> pressCount.count--
                    is HoverEnter -> hoverCount.count++
                    is HoverExit -> hoverCount.count--
                    is FocusGained -> focusCount.count++
                    is FocusLost -> focusCount.count--
                    else -> {}
                }
                // A count above zero means active; for example two presses and one end leave the
                // count at 1, still pressed.
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = sink as IndicationNode
                var invalidate = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidate = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidate = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidate = true
                }
                // Draw is invalidated once, and only when at least one flag actually changed.
                if (invalidate) {
                    ComicUiUtils.invalidateDraw(node)
                }
            }

            else -> emitChangedKeys(value as IntArray)
        }
    }

    // 前回値と異なるキーだけを下流に流す（初回は全キー）
    suspend fun emitChangedKeys(b: IntArray) {
        val holder = state as TextHolder
        @Suppress("UNCHECKED_CAST")
        val keys = context as Array<String>
        val upstream = sink as FlowCollector3
        // With no earlier array, all keys are sent once.
        if (holder.value == null) {
            upstream.emit(keys.toSet())
        } else {
            val indexes = extra as IntArray
            val stateArrX = checkNotNull(holder.value) as IntArray
            // Key i is kept when old and new differ at indexes[i]; with indexes [2], old [0,0,5]
            // and new [0,0,7] keep that key.
            val newKeys = keys.filterIndexed { i, _ -> stateArrX[indexes[i]] != b[indexes[i]] }
            if (newKeys.isNotEmpty()) upstream.emit(newKeys.toSet())
        }
        // Stored after emitting so the next call compares against this array.
        holder.value = b
    }
}
