/*
 * A node element that configures a VerticalFlowNode with the arrangement, the content function and
 * a fixed vertical orientation. Create and update write the same three fields, so a reused node
 * ends up like a new one.
 */
package unnamed

class VerticalFlowElement<T>(
    val arrangement: VerticalArrangement,
    val content: (Any?, Any?) -> T
) : BaseElement<VerticalFlowNode>() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Arrangements are compared by value and content by instance, so a new lambda each time
      // makes the elements unequal.
      return (other is VerticalFlowElement<*>) && ((this.arrangement == other.arrangement) && (this.content === other.content))

    }

    override fun hashCode(): Int {
        val  c = arrangement.hashCode()
        // The orientation is constant, so it adds the same term to every hash.
        return 31 * (31 * c + content.hashCode()) + Orientation.Vertical.hashCode()
    }

    override fun create(): VerticalFlowNode {
        val node = VerticalFlowNode()
        node.arrangement = arrangement
        node.content = content
        node.orientation = Orientation.Vertical
        return node
    }

    override fun update(node: VerticalFlowNode) {
        node.arrangement = arrangement
        node.content = content
        node.orientation = Orientation.Vertical
    }
}
