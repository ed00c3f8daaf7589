/*
 * Keeps a layoutId string in an on6 element that writes it into M of the mh5 node, whether new or
 * updated, and compares equal by string value.
 */
package unnamed

internal class LayoutIdElement(
    @JvmField val layoutId: String
) : on6<mh5>() {

    override fun e(): mh5 = mh5().apply {
        M = layoutId
    }

    override fun h(node: mh5) {
        node.M = layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || (other is LayoutIdElement && layoutId == other.layoutId)

    override fun toString(): String =
        "LayoutIdElement(layoutId=$layoutId)"
}
