/*
 * Holds a positive aspect ratio, creates a ScaledLayoutModifier with it as the scale, and copies
 * it onto reused nodes; equality compares only the ratio.
 */
package unnamed

private class AspectRatioElement(
    private val aspectRatio: Float
) : BaseElement<ScaledLayoutModifier>() {
    init {
        // Rejects zero, negative values and NaN at construction.
        require(aspectRatio > 0f) {
            "aspectRatio $aspectRatio must be > 0"
        }
    }

    override fun create(): ScaledLayoutModifier {
        return ScaledLayoutModifier().apply { scale = aspectRatio }
    }

    override fun update(node: ScaledLayoutModifier) {
        node.scale = aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? AspectRatioElement ?: return false
        return aspectRatio == element.aspectRatio
    }

    override fun hashCode(): Int {
        // The added false hash is a constant, so only the ratio changes the result.
        return aspectRatio.hashCode() * 31 + false.hashCode()
    }
}
