/*
 * Compose modifier element that binds an ItemAnimator to a DisplayingDisappearingItemsNode,
 * setting it as the node's target on create and swapping it in update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class DisplayingDisappearingItemsElement(
    val animator: ItemAnimator,
) : ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    override fun create(): DisplayingDisappearingItemsNode {
        return DisplayingDisappearingItemsNode().also {
            it.target = animator
        }
    }

    override fun equals(other: Any?): Boolean {
        // Compared by identity, so only a different animator instance makes the element unequal
        // and leads to update.
        return other is DisplayingDisappearingItemsElement &&
            animator === other.animator
    }

    override fun hashCode() = animator.hashCode()

    override fun toString(): String =
        "DisplayingDisappearingItemsElement(animator=$animator)"

    override fun update(node: DisplayingDisappearingItemsNode) {
        val oldAnimator = node.target
        // The animator is only swapped while the node is attached.
        if (oldAnimator != animator && node.node.isAttached) {
            // The old animator is reset and cut loose from its provider and index before the node
            // is handed to the new one.
            oldAnimator.reset()
            oldAnimator.itemProvider = null
            oldAnimator.currentIndex = -1
            animator.node = node
            node.target = animator
        }
    }
}
