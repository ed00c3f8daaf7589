/*
 * A stateless singleton modifier element. It creates an EmptyNode, never changes it on update, and
 * equals only itself, with a constant hash.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object EmptyNodeElement : ModifierNodeElement<EmptyNode>() {

    override fun create(): EmptyNode = EmptyNode()

    override fun update(node: EmptyNode) {
        // Empty
    }

    override fun hashCode(): Int = 1739042953

    override fun equals(other: Any?): Boolean = other === this
}
