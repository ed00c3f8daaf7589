/*
 * Wraps each item in a ScopeStateSource and hands it to Await.awaitItems with the holder's timing,
 * read on each call.
 */
package unnamed

class FlowCollectLambda(
    private val holder: ItemListState,
    private val size: Int,
    private val interval: Int,
) {
    suspend operator fun invoke(item: FloatTransform) {
        val flow = ScopeStateSource(item, holder, 1)
        val delay = holder.uiState.value.timing
        Await.awaitItems(flow, size, interval, 100, delay)
    }
}
