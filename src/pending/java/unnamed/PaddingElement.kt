/*
 * Compose modifier element holding four side paddings and an rtl flag; it creates a PaddingNode
 * from them and copies all five values into an existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified

/**
 * Element that represents distance between layout bounds and content. */
private class PaddingElement(
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp,
    val rtl: Boolean
) : ModifierNodeElement<PaddingNode>() {

    init {
        // Each side must be zero or more, or Unspecified. Unspecified is checked separately
        // because it is NaN and fails the comparison, and a negative side throws
        // IllegalArgumentException.
        require(
            (left >= 0.dp || left.isUnspecified) &&
                (top >= 0.dp || top.isUnspecified) &&
                (right >= 0.dp || right.isUnspecified) &&
                (bottom >= 0.dp || bottom.isUnspecified)
        ) { "Padding must be non-negative" }
    }

    override fun create(): PaddingNode {
        return PaddingNode(left, top, right, bottom, rtl)
    }

    override fun update(node: PaddingNode) {
        node.left = left
        node.top = top
        node.right = right
        node.bottom = bottom
        node.rtl = rtl
    }

    override fun equals(other: Any?): Boolean {
        return other is PaddingElement &&
            left == other.left &&
            top == other.top &&
            right == other.right &&
            bottom == other.bottom &&
            rtl == other.rtl
    }

    /**
     * Combines the same five fields that equals compares, with the usual factor of 31.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + rtl.hashCode()
        return result
    }
}
