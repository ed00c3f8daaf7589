/*
 * A modifier element that creates an OverscrollEffect node and pushes its settings into that node.
 * Compose compares elements with equals to decide whether an existing node needs update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

class ToggleNodeElement(
    private val enabled: Boolean,
    private val color: () -> Color,
    private val alignment: Alignment,
    private val size: Dp
) : ModifierNodeElement<OverscrollEffect>() {
    override fun create() = OverscrollEffect(
        enabled = enabled, color = color, alignment = alignment, size = size
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleNodeElement) return false
        if (enabled != other.enabled) return false
        // The color lambda is compared by identity, so a new lambda instance counts as a change
        // even if it returns the same color.
        if (color !== other.color) return false
        if (alignment != other.alignment) return false
        if (size != other.size) return false
        return true
    }

    override fun update(node: OverscrollEffect) {
        node.absorbCallback = color
        node.canScroll = true
        node.alignment = alignment
        node.thresholdDp = size
        // onEnableChange runs only when enabled actually flips. It is launched in the node's own
        // coroutine scope rather than run inside update.
        if (node.enabled != enabled) {
            node.enabled = enabled
            node.coroutineScope.launch {
                node.onEnableChange()
            }
        }
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // the node's scroll flag, which is always set to true
        result = 31 * result + true.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
