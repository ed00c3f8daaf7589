/*
 * Carries a border's width, brush and shape for Compose. It builds a BorderModifierNode from them
 * and later copies only the values that changed into the existing node. Equality and hashing use
 * the same three values, which lets matching elements be treated as unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

class BorderModifierElement(
    val width: Float,
    val brush: BadgeState2,
    val shape: Shape
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create() = BorderModifierNode(width, brush, shape)

    /**
     * Any changed field resets the node's draw cache. Only a shape change also calls
     * InvalidationHelper.invalidate on the node.
     */
    override fun update(node: BorderModifierNode) {
        if (Dp(node.width) != Dp(width)) {
            node.width = width
            node.drawCache.resetDrawState()
        }
        if (node.brush != brush) {
            node.brush = brush
            node.drawCache.resetDrawState()
        }
        if (node.shape != shape) {
            node.shape = shape
            node.drawCache.resetDrawState()
            InvalidationHelper.invalidate(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BorderModifierElement &&
            Dp(width) == Dp(other.width) &&
            brush == other.brush &&
            shape == other.shape
    }

    override fun hashCode(): Int {
        val result = width.hashCode()
        return 31 * (31 * result + brush.hashCode()) + shape.hashCode()
    }

    override fun toString() =
        "BorderModifierNodeElement(width=${Dp(width)}, brush=$brush, shape=$shape)"
}
