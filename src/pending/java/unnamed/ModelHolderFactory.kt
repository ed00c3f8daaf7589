/*
 * Compose modifier element that creates a ModelHolder node carrying the given three-argument
 * function and copies that function onto a reused node in update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModelHolderFactory(val model: (Any?, Any?, Any?) -> Any?) : ModifierNodeElement<ModelHolder>() {
    override fun create(): ModelHolder {
        val node = ModelHolder()
        node.model = model
        return node
    }

    override fun update(node: ModelHolder) { node.model = model }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelHolderFactory) return false
        // Equal only for the very same function instance, so a new lambda counts as a different
        // element.
        return model === other.model
    }

    override fun hashCode(): Int = model.hashCode()
}
