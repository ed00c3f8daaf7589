/*
 * Carries a holder, scope, layout config and gesture state into a ViewNodeNode: create builds a
 * node from them, and update moves them onto an existing node. Equality compares all four fields
 * by reference, so a new instance of any of them counts as a change.
 */
package unnamed

internal class ViewNodeElement(
    private val holder: CompositionKey,
    private val scope: ViewModelSuspendAction,
    private val layoutConfig: LayoutConfig,
    private val gestureState: GestureState
) : BaseElement<ViewNodeNode>() {
    override fun create(): ViewNodeNode {
        return ViewNodeNode(
            holder = holder,
            scope = scope,
            layoutConfig = layoutConfig,
            gestureState = gestureState,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewNodeElement) return false
        return holder === other.holder &&
                scope === other.scope &&
                layoutConfig === other.layoutConfig &&
                gestureState === other.gestureState
    }

    override fun update(node: ViewNodeNode) {
        // Unlinks the node's previous holder before rebinding, so the old holder no longer points
        // at this node.
        node.holder.owner = null
        node.holder = holder
        holder.owner = node
        // The new holder's state mirrors whether the node is currently attached.
        holder.state = when (node.attached) {
            true -> AttachState.Attached
            else -> AttachState.Detached
        }
        node.scope = scope
        node.layoutConfig = layoutConfig
        node.gestureState = gestureState
    }

    override fun hashCode(): Int {
        var result = holder.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + layoutConfig.hashCode()
        result = 31 * result + gestureState.hashCode()
        return result
    }
}
