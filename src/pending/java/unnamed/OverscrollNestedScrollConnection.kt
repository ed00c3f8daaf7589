/*
 * Feeds vertical nested-scroll deltas into the owner's scroll state before and after the child
 * scrolls, and passes remaining fling velocity to overscrollFling. Both scroll hooks do nothing
 * when the owner's callback returns false; the fling hook has no such check.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class OverscrollNestedScrollConnection(
    private val owner: ScrollStateHolder,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val state = owner.scrollState
        if (!owner.collectExpectedMonitorFlowCallback()) return Offset.Zero

        // Comparing the position before and after scrollBy tells whether the state took the delta;
        // only then is all of available.y claimed, never x.
        val preConsumeScroll = state.currentScroll.get()
        val fromLatest = state.currentScroll.get() + available.y
        state.scrollBy(fromLatest)
        val postConsumeScroll = state.currentScroll.get()
        // Only report the vertical delta as consumed when the scroll position actually moved
        return if (preConsumeScroll != postConsumeScroll) {
            Offset(0f, available.y)
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val state = owner.scrollState
        if (!owner.collectExpectedMonitorFlowCallback()) return Offset.Zero

        // currentOffset accumulates what the child consumed, e.g. 10 plus a consumed y of -4 gives
        // 6.
        val preOffset = state.currentOffset.get()
        state.currentOffset.set(preOffset + consumed.y)

        val fromLatest = state.currentScroll.get() + consumed.y
        state.scrollBy(fromLatest)
        // Returning zero claims none of the remaining delta, leaving it for ancestors.
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val state = owner.scrollState
        val velocityY = available.y
        // A downward fling while fully collapsed or fully expanded resets the offset
        if (velocityY > 0 &&
            (state.currentScroll.get() == 0f ||
                state.currentScroll.get() == state.maxScroll)
        ) {
            state.currentOffset.set(0f)
        }

        // The extra velocity from overscrollFling is added to what the default handler reports.
        val postConsume = super.onPostFling(consumed, available)
        return postConsume + overscrollFling(
            verticalState = state,
            initialVelocity = velocityY,
            flingDecay = owner.flingDecay,
            density = owner.density
        )
    }
}
