/*
 * A Compose modifier element that builds an AspectRatioModifierNode and copies amount into weight
 * and enabled into fill, both on create and on update. Because equals and hashCode cover both
 * values, an equal element lets Compose keep the node without calling update.
 */
package unnamed

/**
 * A node element for [AspectRatioModifierNode].
 */
internal class FloatFlagNodeElement(
        val amount: Float,
        val enabled: Boolean,
    ) : ModifierNodeElement<AspectRatioModifierNode>() {

    override fun create() = AspectRatioModifierNode().also {
        it.weight = amount
        it.fill = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? FloatFlagNodeElement ?: return false
        return amount == otherModifier.amount && enabled == otherModifier.enabled
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun update(node: AspectRatioModifierNode) {
        node.weight = amount
        node.fill = enabled
    }
}
