/*
 * Describes a node by one alignment value: e() builds a new ConfigNode from it, h() writes it onto
 * an existing one, and equality uses alignment identity.
 */
package unnamed

internal class ConfigNodeElement(
    private val alignment: u44
) : on6() {
    override fun e(): jn6 {
        return ConfigNode(
            alignment = alignment
        )
    }

    override fun h(node: jn6) {
        (node as ConfigNode).alignment = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigNodeElement) return false
        return alignment === other.alignment
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }
}
