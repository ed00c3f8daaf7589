/*
 * Collects from input in one of two ways chosen by caseId. Case 0 passes the producer's scope
 * through ComposeRuntime.wrapFlow before collecting, and any other value collects it directly,
 * with producer and collector tagged 1.
 */
package unnamed

class CollectFlowSuspendLambda(
    val input: FlowSource,
    val caseId: Int,
) {

    suspend fun run() {
        when (caseId) {
            0 -> {
                val scope = ComposeRuntime.wrapFlow(
                    AppUtils.newCoroutineScope(FlowSourceProducer(input, 0)),
                )
                scope.collect(FlowSourceCollector(input, 0))
            }
            else -> {
                val scope = AppUtils.newCoroutineScope(FlowSourceProducer(input, 1))
                scope.collect(FlowSourceCollector(input, 1))
            }
        }
    }
}
