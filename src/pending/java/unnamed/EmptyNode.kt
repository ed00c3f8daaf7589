/*
 * A singleton node element that creates a fresh WrappedNode and leaves it unchanged on update. Its
 * equality is identity.
 */
package unnamed

public object EmptyNode : NodeElement<WrappedNode>() {
    public override fun create(): WrappedNode {
        return WrappedNode()
    }

    public override fun update(node: WrappedNode) {
        // Nothing to update.
    }

    public override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    public override fun equals(other: Any?): Boolean {
        return other === this
    }
}
