/*
 * Modifier element that creates a BetterSnappingNode and copies a fling behavior, a list state and
 * a fling orientation into it, both on creation and again on each update. equals compares exactly
 * those three inputs, so an element built from equal inputs leaves the existing node untouched.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class NodeElement(
    val state: SnappingFlingBehavior,
    val source: SnappingListState,
    val orientation: FlingOrientation,
) : ModifierNodeElement<BetterSnappingNode>() {

    override fun create(): BetterSnappingNode {
        return BetterSnappingNode().apply {
            flingBehavior = this@NodeElement.state
            lazyListState = this@NodeElement.source
            incomingFlingOrientation = this@NodeElement.orientation
        }
    }

    override fun update(node: BetterSnappingNode) {
        node.flingBehavior = state
        node.lazyListState = source
        node.incomingFlingOrientation = orientation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        return state == other.state &&
            source == other.source &&
            orientation == other.orientation
    }

    override fun hashCode(): Int {
        var r = state.hashCode()

        // The list state is folded in as r * 31 plus its hash, the usual 31-multiplier chain.
        val d = source.hashCode()
        r = r * 31 + d

        // Mixes in a constant false flag
        r = HashUtil.hashWithBoolean(false, r * 31, 31)

        r += orientation.hashCode()
        return r
    }
}
