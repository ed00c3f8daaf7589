/*
 * Holds a single value b, builds an hn7 from it in e, and in h copies b into an existing node only
 * when it differs, calling f1 when the node's O flag is set; equality and hashing use b alone.
 */
package unnamed

class PointerHoverIconModifierElement(
    @JvmField val b: kj,
) : on6<hn7>() {
    override fun e(): hn7 = hn7(b, null)

    override fun h(node: hn7) {
        if (node.N != b) {
            node.N = b
            if (node.O) {
                node.f1()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? PointerHoverIconModifierElement ?: return false
        return b == otherModifierElement.b
    }

    override fun hashCode() = b.b * 31 + false.hashCode()

    override fun toString() = "PointerHoverIconModifierElement(icon=" + b + ", overrideDescendants=false)"
}
