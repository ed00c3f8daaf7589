/*
 * Holds a Dimension weight as a node element that copies the weight onto new and reused ValueNode
 * instances; equality depends on weight alone.
 */
package unnamed

class ValueElement(
    val weight: Dimension,
) : NodeElement() {
    override fun create() = ValueNode().apply { this.weight = this@ValueElement.weight }

    override fun update(node: ModifierNode) {
        (node as ValueNode).weight = weight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element = other as? ValueElement ?: return false
        return weight == element.weight
    }

    /**
     * The hash uses weight.value, following equals, which compares weight.
     */
    override fun hashCode() = weight.value.hashCode()
}
