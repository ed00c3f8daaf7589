/*
 * Creates a VisibleNode from an action and a lifecycle owner, with a visible ratio of 0.5 for
 * every element, and copies those values onto an existing node when Compose finds the element
 * changed. equals and hashCode cover the same three values, so a new action lambda or owner is
 * enough to trigger update.
 */
package jp.co.dorlatia.mechacomic.android.ui.compose.ext

import androidx.compose.ui.node.ModifierNodeElement
import androidx.lifecycle.LifecycleOwner

internal class VisibleElement constructor(
    private val action: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
) : ModifierNodeElement<VisibleNode>() {
    private val visibleRatio = 0.5F

    override fun create() = VisibleNode(
        action = action,
        visibleRatio = visibleRatio,
        lifecycleOwner = lifecycleOwner,
    )

    override fun update(node: VisibleNode) {
        node.apply {
            this.action = this@VisibleElement.action
            this.visibleRatio = this@VisibleElement.visibleRatio
            this.lifecycleOwner = this@VisibleElement.lifecycleOwner
            // Clearing sent on every update lets the node run the action again after the element
            // changes.
            this.sent = false
        }
    }

    /**
     * Multiplies by 31 at each step so the hash depends on the order of the fields, matching the
     * fields equals checks.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + visibleRatio.hashCode()
        result = 31 * result + lifecycleOwner.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? VisibleElement ?: return false

        if (action != otherElement.action) return false
        // Floats are compared with compareTo, so the check uses the total ordering of floats
        // rather than the == operator.
        if (visibleRatio.compareTo(otherElement.visibleRatio) != 0) return false
        if (lifecycleOwner != otherElement.lifecycleOwner) return false

        return true
    }

    override fun toString(): String =
        "VisibleElement(action=$action, visibleRatio=$visibleRatio, lifecycleOwner=$lifecycleOwner)"
}
