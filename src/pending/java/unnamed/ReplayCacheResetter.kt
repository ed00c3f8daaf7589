/*
 * Turns subscriber counts into sharing commands and reads both delays from the owning config on
 * each call.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * 購読者数に応じてSharingCommandを発行する。
 * 購読者がいなくなった場合はstopTimeout待機後にstopし、replayExpiration経過後にReplayCacheを初期化する。
 */
class ReplayCacheResetter(
    private val owner: SharingConfig,
) {
    suspend operator fun FlowCollector<SharingCommand>.invoke(subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            emit(SharingCommand.START)
        } else {
            delay(owner.stopTimeout)
            // A replayExpiration of 0 or less skips the plain STOP and the second wait, so the
            // reset follows stopTimeout directly.
            if (owner.replayExpiration > 0) {
                emit(SharingCommand.STOP)
                delay(owner.replayExpiration)
            }
            emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
