/*
 * Creates and updates a RequesterNode from an ElementState and an optional PlaceablesAction, and
 * equals and hashCode use both fields. On update, an attached node is rebound to its action and
 * its value is recomputed.
 */
package unnamed

class LayoutNodeElement(
    val start: ElementState,
    val end: PlaceablesAction?,
) : NodeElement<RequesterNode>() {
    override fun createNode(): RequesterNode =
        RequesterNode(start, end)

    override fun equals(other: Any?): Boolean {
        if (other !is LayoutNodeElement)
            return false

        if (other.start != start)
            return false

        if (other.end != end)
            return false

        return true
    }

    override fun update(node: RequesterNode) {
        node.elementState = start

        node.run {
            // Unlinks the previous action from this node before that action may be replaced.
            if (placeablesAction.node === this)
                placeablesAction.node = null
        }

        // With no end, each update installs a fresh PlaceablesAction instead of keeping the old
        // one.
        if (end == null) {
            node.placeablesAction = PlaceablesAction()
        } else {
            if (end !== node.placeablesAction)
                node.placeablesAction = end
        }

        if (node.isAttached)
            node.run {
                placeablesAction.node = this
                placeablesAction.cachedValue = null
                // Both caches are cleared before computeValue, so it cannot reuse a result tied to
                // the previous action.
                cachedResult = null
                placeablesAction.callback = LazyIntValue(
                    1,
                    this,
                )
                placeablesAction.currentValue = computeValue()
            }

    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }
}
