/*
 * A modifier element holding one offset value: e creates an h67 node from it, and h copies the
 * offset into an existing node and sets N to true.
 */
package unnamed

class OffsetPxModifier(
    val offset: w44
) : on6() {
    override fun e(): jn6 {
        return h67().apply {
            M = this@OffsetPxModifier.offset
            N = true
        }
    }

    override fun h(node: jn6) {
        (node as h67).apply {
            // The call on vz.M(node) runs only when the offset reference differs by identity,
            // which matches equals, or when N was false.
            if (M !== this@OffsetPxModifier.offset || !N) {
                vz.M(node).X(false)
            }
            M = this@OffsetPxModifier.offset
            N = true
        }
    }

    override fun hashCode(): Int {
        // The hash depends only on offset, so it stays consistent with equals.
        return 31 * offset.hashCode() + true.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is OffsetPxModifier && offset === other.offset)
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=$offset, rtlAware=true)"
    }
}
