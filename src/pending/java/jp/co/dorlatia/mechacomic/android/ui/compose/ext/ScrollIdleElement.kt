/*
 * Creates a ScrollIdleNode from an action and a scroll state and copies those values onto an
 * existing node when they change. The initial-idle flag is fixed at true for every element.
 * Compose compares elements with equals, reusing the node when they match and calling update
 * otherwise, so a lambda recreated on recomposition compares unequal and triggers an update.
 */
package jp.co.dorlatia.mechacomic.android.ui.compose.ext

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.node.ModifierNodeElement

internal class ScrollIdleElement(
    private val action: () -> Unit,
    private val scrollableState: ScrollableState,
) : ModifierNodeElement<ScrollIdleNode>() {
    private val withInitialIdleAction = true

    override fun create() = ScrollIdleNode(action, withInitialIdleAction, scrollableState)

    /**
     * Overwrites all three node fields rather than only the ones that differ.
     */
    override fun update(node: ScrollIdleNode) {
        node.action = action
        node.withInitialIdleAction = withInitialIdleAction
        node.scrollableState = scrollableState
    }

    /**
     * Combines the same three fields equals compares, keeping equal elements at equal hash codes.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + scrollableState.hashCode()
        result = 31 * result + withInitialIdleAction.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? ScrollIdleElement ?: return false

        if (action != otherElement.action) return false
        if (scrollableState != otherElement.scrollableState) return false
        if (withInitialIdleAction != otherElement.withInitialIdleAction) return false

        return true
    }

    override fun toString(): String =
        "ScrollIdleElement(action=$action, scrollableState=$scrollableState, withInitialIdleAction=$withInitialIdleAction)"
}
