package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ConfigurableNodeElement(
    private val key: NodeKey,
    private val enable: Boolean,
    private val callback: (Any?, Any?) -> Any?,
    private val defaultValue: Any,
) : ModifierNodeElement<ConfigurableNode>() {

    override fun create(): ConfigurableNode = ConfigurableNode().apply {
        this.key = this@ConfigurableNodeElement.key
        this.enable = this@ConfigurableNodeElement.enable
        this.callback = this@ConfigurableNodeElement.callback
    }

    override fun update(node: ConfigurableNode) {
        node.key = key
        node.enable = enable
        node.callback = callback
    }

    /**
     * The hash mixes key, enable, defaultValue and callback with 31, matching equals.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + enable.hashCode()
        result = 31 * result + defaultValue.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigurableNodeElement

        // Keys compare by identity, so an equal but distinct key counts as a change. A changed
        // callback alone also triggers update.
        if (key !== other.key) return false
        if (enable != other.enable) return false
        if (defaultValue != other.defaultValue) return false
        if (callback != other.callback) return false

        return true
    }

}
