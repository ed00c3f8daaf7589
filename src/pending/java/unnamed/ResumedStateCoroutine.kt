/*
 * Collects the store bridge's events into a ResumedStateHandler; variant 0 collects directly, and
 * any other variant collects only while the activity is resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ResumedStateCoroutine(
    private val host: ActivityHolder,
    private val variant: Int
) {
    suspend fun invoke() {
        when (variant) {
            0 -> {
                host.storeBridge.events.collect(ResumedStateHandler(host))
            }

            else -> {
                // Cancels the block when the activity drops below RESUMED and restarts it on each
                // resume.
                host.activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    ResumedStateCoroutine(host, 0).invoke()
                }
            }
        }
    }
}
