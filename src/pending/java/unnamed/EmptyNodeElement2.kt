/*
 * A singleton element that creates a fresh EmptyNode2. Update does nothing, and equality is
 * identity with this object under a fixed hash.
 */
package unnamed

object EmptyNodeElement2: BaseElement<EmptyNode2>() {
    override fun create(): EmptyNode2 {
        return EmptyNode2()
    }

    override fun update(node: EmptyNode2) = Unit

    override fun hashCode(): Int {
        return -1929324230
    }

    override fun equals(other: Any?): Boolean {
        return other === EmptyNodeElement2
    }
}
