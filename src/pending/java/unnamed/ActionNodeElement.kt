/*
 * Modifier element that builds an ActionNode holding a ShortDramaBlock and attaches its callback
 * node only at creation. Updates swap just the block and keep that callback.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class ActionNodeElement(
    val block: ShortDramaBlock,
) : ModifierNodeElement<ActionNode>() {
    override fun create(): ActionNode {
        val node = ActionNode()
        node.block = block
        val callbackNode = ActionCallbackNode()
        callbackNode.callback = ActionNodeCallback(2, node)
        node.d1(callbackNode)
        return node
    }

    override fun update(node: ActionNode) {
        node.block = block
    }
}
