/*
 * Resets a viewer state holder for one chapter, then loads pages on a context chosen by the load
 * mode. A null source or an infinite position stops after the reset; otherwise loading runs in
 * withContext and is cleared in finally.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class ViewerLoadAction(
    private val model: ViewerStateHolder,
    private val chapterIndex: Int,
    private val position: Float,
    private val source: PageSource?,
    private val offset: Float,
    private val mode: LoadMode,
) {

    suspend fun invoke() {
        model.beginLoading(chapterIndex)

        model.step.value = 1
        model.isFinished.value = false
        model.position.value = position
        model.pendingItem.value = null
        model.source.value = source
        model.setOffset(offset)
        model.isSettled.value = false
        model.lastUpdateTime.value = Long.MIN_VALUE

        if (source == null) {
            model.isLoading.value = false
            return
        }

        // Both infinities land here: the offset goes back to the holder's initial value and
        // loading restarts with index 1, not chapterIndex.
        if (position.isInfinite()) {
            model.setOffset(model.initialOffset())
            model.isLoading.value = false
            model.beginLoading(1)
            return
        }

        model.isLoading.value = true
        try {
            // The load mode decides which context the pages are loaded on
            val dispatcher = when (mode.ordinal) {
                0 -> t13.a
                1 -> z17.b
                else -> throw ik1(10)
            }
            val job = coroutineContext.job
            withContext(dispatcher, ViewActionCoroutine(mode, job, chapterIndex, model, null, 4))
            // Throws if the caller's job was cancelled during the load, so a cancelled load never
            // returns normally.
            coroutineContext.ensureActive()
        } finally {
            model.setLoading(false)
        }
    }
}
