/*
 * Starts one of three gesture loops on lc for the task, chosen by priority. With 0 it runs a
 * single scoped press-gesture block. With 1 it repeats a plain gesture block for each gesture. Any
 * other value builds drag start, move, end and cancel listeners around the same task and repeats a
 * drag gesture block.
 */
package unnamed

class TaskCoroutine(
    private val lc: CoroutineScope2,
    private val task: PlaybackListener,
    private val priority: Int,
) {

    suspend fun run() {
        when (priority) {
            0 -> runScoped(PressGestureBlock(lc, task, null, 12))
            1 -> runEachGesture(lc, GestureBlock(task, null, 1))
            else -> {
                // End and cancel both go to the same task and differ only in their second
                // argument.
                val onDragStart = DragStartListener(task, 0)
                val onDragEnd = DragStopListener(task, 0)
                val onDragCancel = DragStopListener(task, 1)
                val onDrag = DragMoveListener(26, task)
                val onDragStartWithSlop = DragStartAdapter(onDragStart, 6)
                val onDragEndWithChange = DragEndAdapter(4, onDragEnd)
                val awaitTouchSlop = TouchSlopCondition(26)
                val overSlop = OffsetHolder()
                // The block receives the start and end listeners only inside their adapters,
                // together with a touch-slop check and an offset holder.
                runEachGesture(
                    lc,
                    DragGestureBlock(
                        awaitTouchSlop,
                        overSlop,
                        null,
                        onDragStartWithSlop,
                        onDrag,
                        onDragCancel,
                        onDragEndWithChange,
                        null,
                    ),
                )
            }
        }
    }
}
