/*
 * Compose modifier element whose node tracks one NodeTarget; equality is target identity, and
 * update swaps the target in and invalidates the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ObjectElement(val target: NodeTarget) : ModifierNodeElement<ObjectNode>() {
    override fun create() = ObjectNode(target)

    override fun update(node: ObjectNode) {
        node.target = target
        node.invalidateTarget()
    }

    override fun hashCode() = target.hashCode()
    override fun equals(other: Any?) = this === other || (other is ObjectElement && target === other.target)
}
