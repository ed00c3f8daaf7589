/*
 * Compose modifier element that builds a u5a node from its fields in create and pushes them into
 * an existing node in update, which Compose runs only when equals reports a different element.
 */
package unnamed

private class ThemedNodeElement(
    val style: c0a,
    val source: zq6?,
    val density: hv4?,
    val enabled: Boolean,
    val padding: ul8,
    val alignment: u44,
) : ModifierNodeElement<u5a>() {

    override fun create(): u5a {
        val source = source
        val alignment = alignment
        // The third and fifth constructor arguments are fixed at false and null; style is set
        // afterwards through l0.
        val node = u5a(source, density, false, enabled, null, padding, alignment)
        node.l0 = style
        return node
    }

    override fun update(node: u5a) {
        val style = style
        // Reference check: only a different style instance is stored and passed to l46.q.
        if (node.l0 !== style) {
            node.l0 = style
            l46.q(node)
        }
        val source = source
        val enabled = enabled
        val padding = padding
        val alignment = alignment
        node.r1(
            source,
            density,
            false,
            enabled,
            null,
            padding,
            alignment
        )
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (density?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThemedNodeElement

        // style and alignment compare by identity, the rest by equals, so an equal but distinct
        // style counts as a change.
        if (style !== other.style) return false
        if (source != other.source) return false
        if (density != other.density) return false
        if (enabled != other.enabled) return false
        if (padding != other.padding) return false
        if (alignment !== other.alignment) return false

        return true
    }

}
