/*
 * Modifier element that copies the owner and the enabled flag into a DropDownOwnerHolder on
 * creation and on each update. The flag becomes the holder's expanded state.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private data class DropDownOwnerElement(
    val target: DropDownOwner,
    val enabled: Boolean,
) : ModifierNodeElement<DropDownOwnerHolder>() {
    override fun create(): DropDownOwnerHolder {
        return DropDownOwnerHolder().apply {
            owner = target
            expanded = enabled
        }
    }

    override fun update(node: DropDownOwnerHolder) {
        node.apply {
            owner = target
            expanded = enabled
        }
    }
}
