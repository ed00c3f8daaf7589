/*
 * Logs the failed unfinished-work check, waits, then always returns true so that work retries.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.retryDelayCoroutine(exception: Throwable, attempt: Long): Boolean {
  LogManager.logger().warn(
    UnfinishedWorkConstants.TAG, "Cannot check for unfinished work", exception
  )
  // Attempt 3 waits 90000 ms, capped at MAX_DELAY_MILLIS.
  val delayMillis = min(
    attempt * 30000L,
    UnfinishedWorkConstants.MAX_DELAY_MILLIS
  )
  delay(delayMillis)
  return true
}
