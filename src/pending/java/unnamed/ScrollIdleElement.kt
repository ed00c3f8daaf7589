package unnamed

/**
 * A modifier element that triggers an action when scrolling becomes idle.
 *
 * Monitors scrolling state via [scrollableState]; the created node always has
 * withInitialIdleAction set to `true`.
 *
 * @property action The callback to execute when scrolling becomes idle.
 * @property scrollableState The [ContentRenderer] to observe for idle state changes.
 */
internal class ScrollIdleElement(
    val action: Function0<Unit>,
    val scrollableState: ContentRenderer,
) : ModifierElement<ScrollIdleNode>() {

    override fun create(): ScrollIdleNode {
        val node = ScrollIdleNode()
        node.action = action
        node.withInitialIdleAction = true
        node.scrollableState = scrollableState
        // Only create sets the pending flag, not update. The initial idle action therefore runs
        // once per node, not again each time the element is updated.
        node.initialIdlePending = true
        return node
    }

    override fun update(node: ScrollIdleNode) {
        node.action = action
        node.withInitialIdleAction = true
        node.scrollableState = scrollableState
    }

    /**
     * Computes a hash code based on [action] and [scrollableState].
     * Includes a constant value of `true` for withInitialIdleAction.
     */
    override fun hashCode(): Int {
        // Mixes action, scrollableState and the constant true, matching equals, which compares
        // only the first two. Equal elements always hash equally.
        val hashCode1 = (action.hashCode()) * 31
        val hashCode2 = (scrollableState.hashCode() + hashCode1) * 31
        return true.hashCode() + hashCode2
    }

    /**
     * Compares two [ScrollIdleElement] instances for equality.
     * Objects are considered equal if their [action] and [scrollableState] are equal.
     */
    override fun equals(other: Any?): Boolean {
        // withInitialIdleAction is always true, so it never affects equality.
        if (this === other) return true
        return other is ScrollIdleElement &&
                this.action == other.action &&
                this.scrollableState == other.scrollableState
    }

    /** Provides a human-readable representation for debugging purposes. */
    override fun toString(): String {
        return "ScrollIdleElement(action=$action, scrollableState=$scrollableState, withInitialIdleAction=true)"
    }
}
