/*
 * Describes a StyledNode's settings so nodes can be created, compared and updated in place. create
 * builds a node from the four fields, equals compares callback and shape by identity and state by
 * value, and update copies the fields onto an existing node.
 */
package unnamed

internal class StyledNodeElement(
    @JvmField val callback: NoArgLambda,
    @JvmField val state: StyledState,
    @JvmField val shape: ElementShape,
    @JvmField val enabled: Boolean
) : NodeElementBase() {

    override fun create(): StyledNode {
        return StyledNode(this.callback, this.state, this.shape, this.enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyledNodeElement) return false
        val that = other as StyledNodeElement
        return this.callback === that.callback &&
                FragmentNavigationUtils.areEqual(this.state, that.state) &&
                this.shape === that.shape &&
                this.enabled == that.enabled
    }

    /**
     * Callback and state are copied without invalidation; only a changed shape or enabled flag
     * invalidates layout, and an enabled change also calls onEnabledChanged first.
     */
    override fun update(node: UiNode) {
        val styledNode = node as StyledNode
        styledNode.callback = this.callback
        styledNode.state = this.state

        if (styledNode.shape !== this.shape) {
            styledNode.shape = this.shape
            LayoutInvalidator.invalidate(styledNode)
        }

        if (styledNode.enabled != this.enabled) {
            styledNode.enabled = this.enabled
            styledNode.onEnabledChanged()
            LayoutInvalidator.invalidate(styledNode)
        }
    }

    override fun hashCode(): Int {
        return java.lang.Boolean.hashCode(false) +
                HashUtil.combine(this.enabled, (this.shape.hashCode() + ((this.state.hashCode() + (this.callback.hashCode() * 31)) * 31)) * 31, 31)
    }
}
