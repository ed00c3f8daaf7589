/*
 * A Compose modifier element for a TouchNode that copies option on create and on update and always
 * sets enabled to true.
 */
package unnamed

internal class TouchNodeElement(val option: TouchOption) : ModifierNodeElement<TouchNode>() {
    override fun create(): TouchNode = TouchNode(0).also {
        it.option = option
        it.enabled = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? TouchNodeElement ?: return false
        // Equality uses the identity of option, not equals, so a new but equal option object still
        // counts as a change and triggers update.
        return option === otherModifier.option
    }

    override fun hashCode(): Int {
        var result = option.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun update(node: TouchNode) {
        node.option = option
        node.enabled = true
    }
}
