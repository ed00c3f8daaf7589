/*
 * A Compose modifier element that gives a CallbackNode its callback. On update it swaps in the new
 * callback and calls it at once with the node's value if the node is attached.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackNodeElement<T>(
    private val callback: (T) -> Unit,
) : ModifierNodeElement<CallbackNode<T>>() {

    override fun create(): CallbackNode<T> = CallbackNode(callback)

    override fun update(node: CallbackNode<T>) {
        node.callback = callback
        if (node.isAttached) {
            callback(node.value)
        }
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement<*>) return false
        // Equality is callback identity, so a new lambda instance counts as a change and makes
        // Compose call update.
        return callback === other.callback
    }
}
