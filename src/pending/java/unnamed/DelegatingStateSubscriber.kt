/*
 * Collects the flow into a Subscription: kind 1 for type 0, kind 3 otherwise.
 */
package unnamed

internal suspend fun DelegatingStateSubscriber(obj: FlowAction, typeInt: Int, delegatingState: DelegatingState) {
    when (typeInt) {
        0 -> obj.collect(Subscription(delegatingState, 1))
        else -> obj.collect(Subscription(delegatingState, 3))
    }
}
