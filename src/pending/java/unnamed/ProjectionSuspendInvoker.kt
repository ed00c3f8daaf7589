/*
 * Reads one entry from each ParameterMap it receives and hands it to the wrapped collector. Kind 0
 * sends the value under input.valueKey, and any other kind sends the value under input.booleanKey
 * as a Boolean.
 */
package unnamed

class ProjectionSuspendInvoker(
    val collector: FlowCollector3,
    val input: ProjectionInput,
    val kind: Int,
) :
    FlowCollector3 {
    override suspend fun invoke(productObj: Any?) {
        val paramMap = productObj as ParameterMap

        when (kind) {
            0 -> {
                // Forwards the stored value unchanged
                val purchaseResult = paramMap.get(input.valueKey)
                this.collector.invoke(purchaseResult)
            }
            else -> {
                // A missing flag is forwarded as false
                val booleanValue = paramMap.get(input.booleanKey) as Boolean? ?: false
                this.collector.invoke(booleanValue)
            }
        }
    }
}
