/*
 * Modifier element that builds a DrawBoxNode and keeps its three inputs current. create sets
 * anchor, transform and handler plus a starting packedSize. update reassigns only those three, so
 * packedSize keeps whatever the node last held. Compose calls update only when equals finds a
 * differing input.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class GenericNodeElement<S>(
    val anchor: SizeAnimation?,
    val transform: TransformState,
    val handler: TransitionHandler,
) : ModifierNodeElement<DrawBoxNode>() {

    override fun create(): DrawBoxNode {
        val node = DrawBoxNode(1)
        node.typeMap = anchor
        node.stateDelegate = transform
        node.initialState = handler
        // Both packed 32-bit halves set to Int.MIN_VALUE
        node.packedSize = -9223372034707292160L
        return node
    }

    override fun update(node: DrawBoxNode) {
        node.typeMap = anchor
        node.stateDelegate = transform
        node.initialState = handler
    }

    override fun equals(other: Any?): Boolean {
        if (other !is GenericNodeElement<*>) return false
        return other.anchor == anchor && other.transform == transform && other.handler == handler
    }

    override fun hashCode(): Int {
        var result = handler.hashCode()
        // A null anchor hashes as 0, matching equals treating two null anchors as equal.
        result = 31 * result + (anchor?.hashCode() ?: 0)
        result = 31 * result + transform.hashCode()
        return result
    }
}
