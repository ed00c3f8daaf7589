/*
 * A singleton element that creates a fresh PlaceholderNode. Update leaves the node as is, and
 * equality is identity with a constant hash.
 */
package unnamed

object PlaceholderNodeElement : BaseElement<PlaceholderNode>() {

    override fun create(): PlaceholderNode {
        return PlaceholderNode()
    }

    override fun update(node: PlaceholderNode) = Unit

    override fun hashCode(): Int {
        return -659549572
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
