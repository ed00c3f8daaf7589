/*
 * Runs one sync pass for owner. It reads owner's state and emits any state that is not SyncReady.
 * Otherwise it prepares owner and sends any built SyncOutcome to owner.outcomes. owner.isDestroyed
 * serves as the busy flag: it is set for the pass and cleared on each normal exit after being set.
 */
package unnamed

public class ChannelSyncLoop(
    val owner: BillingRepository,
    val abortIfNotReady: Boolean,
    val forward: Boolean
) {

    suspend fun run(): Any? {
        // Skips while a previous run is still in progress.
        if (owner.isDestroyed) {
            return Unit
        }
        val flowHolder = owner.flowHolder
        val state = if (flowHolder == null) {
            SyncState.EMPTY
        } else {
            (BillingRepository.fetchState(owner, flowHolder) as SyncState?) ?: SyncState.EMPTY
        }
        if (state !is SyncReady) {
            owner.stateFlow.emit(state)
            return Unit
        }
        owner.isDestroyed = true
        val ready = BillingRepository.prepare(owner) as Boolean
        // When prepare fails but abortIfNotReady is false, the pass still builds an outcome.
        // buildOutcome also receives both flags.
        if (!ready && abortIfNotReady) {
            owner.isDestroyed = false
            return Unit
        }
        val outcome = BillingRepository.buildOutcome(owner, flowHolder!!, abortIfNotReady, forward) as SyncOutcome?
        if (outcome != null) {
            owner.outcomes.send(outcome)
        }
        owner.isDestroyed = false
        return Unit
    }
}
