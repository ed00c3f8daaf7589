/*
 * A modifier element carrying a fixed width and height into a LottieAnimationSizeNode; create sets
 * both on a new node, update copies them onto an existing one.
 */
package unnamed

class LottieAnimationSizeElement(
    val width: Int,
    val height: Int,
) : ModifierNodeElement<LottieAnimationSizeNode>() {
    override fun create(): LottieAnimationSizeNode =
        LottieAnimationSizeNode().apply {
            this.width = this@LottieAnimationSizeElement.width
            this.height = this@LottieAnimationSizeElement.height
        }

    override fun update(node: LottieAnimationSizeNode) {
        node.width = width
        node.height = height
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? LottieAnimationSizeElement ?: return false
        // Equality and hashCode use only width and height, so (100, 50) matches (100, 50) but not
        // (50, 100).
        return width == otherModifier.width && height == otherModifier.height
    }

    override fun toString() = "LottieAnimationSizeElement(width=$width, height=$height)"
}
