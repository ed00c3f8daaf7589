/*
 * Describes a text input node's wiring: create builds a node from the three values, and update
 * rewires an existing node, moving it from its old adapter to the new one when attached. equals
 * compares the adapter by equality but the state and selection manager by identity, and hashCode
 * hashes the same three fields.
 */
package unnamed

/**
 * Modifier element that connects a legacy text field to a [TextInputModifierNode] and keeps the
 * node registered with the current [TextInputServiceAdapter].
 */
internal class LegacyAdaptingTextInputModifier(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager,
) :
    ModifierNodeElement<TextInputModifierNode>() {
    override fun create(): TextInputModifierNode {
        return TextInputModifierNode(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager
        )
    }

    override fun update(node: TextInputModifierNode) {
        // Stop and unregister must run before the reassignment below, while node.serviceAdapter
        // still refers to the old adapter.
        if (node.isAttached) {
            node.serviceAdapter.stopInput()
            node.serviceAdapter.unregisterModifier(node)
        }
        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            // An adapter serves only one node at a time.
            if (node.serviceAdapter.textInputModifierNode != null) {
                // Thrown when the new adapter is already bound to another node.
                InlineChecks.throwIllegalStateException("Expected textInputModifierNode to be null")
            }
            node.serviceAdapter.textInputModifierNode = node
        }
        // State and manager are replaced even when the node is not attached.
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    /**
     * A different state or manager instance makes elements unequal, even if their contents match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingTextInputModifier) return false

        return serviceAdapter == other.serviceAdapter &&
            legacyTextFieldState === other.legacyTextFieldState &&
            textFieldSelectionManager === other.textFieldSelectionManager
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
