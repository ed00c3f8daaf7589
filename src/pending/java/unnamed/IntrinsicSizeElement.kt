/*
 * A modifier element whose nodes always get IntrinsicSize.Max with enforcement on; create and
 * update write the same two values.
 */
package unnamed

/** [intrinsicSize] 値から [IntrinsicWidthNode] を構築する内部 element. */
internal class IntrinsicSizeElement :
    ModifierNodeElement<IntrinsicWidthNode>() {
    override fun create(): IntrinsicWidthNode =
        IntrinsicWidthNode(0).apply {
            this.intrinsicSize = IntrinsicSize.Max
            this.enforceIntrinsic = true
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any two instances are equal because none carries state, which agrees with the constant
        // hashCode below.
        return (other as? IntrinsicSizeElement) != null
    }

    override fun update(node: IntrinsicWidthNode) {
        node.intrinsicSize = IntrinsicSize.Max
        node.enforceIntrinsic = true
    }

    override fun hashCode(): Int {
        var res = IntrinsicSize.Max.hashCode()
        res = res * 31 + true.hashCode()
        return res
    }
}
