/*
 * Carries the inputs of a text field's semantics node as a modifier element: create builds and
 * fills the node once, and update copies new values into an existing node. update overwrites every
 * field, then invalidates the node when enabled or imeOptions changed or the selection is not
 * collapsed. It rebinds the manager's onChange only when a different manager object arrives.
 * equals compares state and manager by identity and the other fields by value.
 */
package unnamed

class CoreTextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: TextFieldValueState,
    val state: PlaybackState2,
    val enabled: Boolean,
    val offsetMapping: ContentColorHolder,
    val manager: ClipboardController,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequesterHolder
) : ModifierNodeElement<CoreTextFieldSemanticsNode>() {
    override fun create(): CoreTextFieldSemanticsNode {
        return CoreTextFieldSemanticsNode().also {
            it.transformedText = transformedText
            it.value = value
            it.state = state
            it.enabled = enabled
            it.offsetMapping = offsetMapping
            it.manager = manager
            it.imeOptions = imeOptions
            it.focusRequester = focusRequester
            // Registering the callback ties the manager's changes to this node; update replaces it
            // only when the manager object itself changes.
            manager.onChange = NodeCallback(it, 4)
        }
    }

    override fun update(node: CoreTextFieldSemanticsNode) {
        // These are read before the assignments below so the checks after them compare against
        // what the node held before this update.
        val oldEnabled = node.enabled
        val oldImeOptions = node.imeOptions
        val oldManager = node.manager

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.enabled = enabled
        node.offsetMapping = offsetMapping

        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // A selection that is not collapsed, such as one spanning offsets 2 to 5, invalidates the
        // node even when enabled and imeOptions are unchanged.
        if (enabled != oldEnabled ||  enabled != oldEnabled ||
            imeOptions != oldImeOptions || !value.selection.collapsed
        ) {
            TextFieldUtils.invalidate(node)
        }

        // Reference comparison: an equal but distinct manager still gets a new callback, while the
        // same instance keeps the one it has.
        if (manager !== oldManager) {
            manager.onChange = NodeCallback(node, 0)
        }
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        // The false constants line up with the readOnly and isPassword values that toString
        // reports as fixed. They add the same amount to every hash, so equals has nothing to
        // compare for them.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        // Identity here matches update, which treats only a different manager object as a change.
        if (state !== other.state) return false
        if (enabled != other.enabled) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, " +
                "value=$value, " +
                "state=$state, " +
                "readOnly=false, " +
                "enabled=$enabled, " +
                "isPassword=false, " +
                "offsetMapping=$offsetMapping, " +
                "manager=$manager, " +
                "imeOptions=$imeOptions, " +
                "focusRequester=$focusRequester" +
                ")"
    }
}
