/*
 * A node element that builds a DrawModifierNode with a fresh DrawState and the given callback.
 * Update swaps in the new callback and clears the node's draw state. Two elements are equal only
 * when they hold the very same callback instance, so a new lambda makes them unequal.
 */
package unnamed

class CallbackNodeElement2(
    val callback: DrawModifierNode.() -> Unit
) : BaseElement<DrawModifierNode>() {
    override fun create(): DrawModifierNode {
        val state = DrawState()
        return DrawModifierNode(
            state = state,
            callback = callback
        )
    }

    override fun update(node: DrawModifierNode) {
        node.callback = callback
        node.clearDrawState()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement2) return false
        return this.callback === other.callback
    }
}
