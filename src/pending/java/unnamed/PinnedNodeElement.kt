/*
 * Modifier element that puts a MeasureScopeHolder into a PinnedNode, with expanded fixed to true
 * on both create and update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

data class PinnedNodeElement(
    val data: MeasureScopeHolder,
) : ModifierNodeElement<PinnedNode>() {
    override fun create(): PinnedNode {
        return PinnedNode().apply {
            owner = data
            expanded = true
        }
    }

    override fun update(node: PinnedNode) {
        node.apply {
            owner = data
            expanded = true
        }
    }

    // Also mixes in the two fixed flags of the node.
    override fun hashCode(): Int =
        (data.hashCode() * 31 + false.hashCode()) * 31 + true.hashCode()
}
