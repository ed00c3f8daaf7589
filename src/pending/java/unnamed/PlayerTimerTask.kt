/*
 * Suspend helpers over a ZoomState that snap scale or offset back to resting values or stop their
 * running animations.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

private class PlayerTimerTask(private val state: ZoomState) {
    suspend fun resetScale() {
        state.scale.snapTo(1f)
    }

    suspend fun resetOffset() {
        state.offset.snapTo(Offset.Zero)
        state.updateOffset(Offset.Zero)
        state.setZoomed(false)
    }

    suspend fun stopOffset() {
        state.offset.stop()
    }

    suspend fun stopScale() {
        state.scale.stop()
    }

    /**
     * Makes the same call as stopScale.
     */
    suspend fun cancelScale() {
        state.scale.stop()
    }
}
