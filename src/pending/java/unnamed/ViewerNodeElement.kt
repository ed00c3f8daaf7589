/*
 * Describes a ue1 node by seven values: e() creates a fresh ue1 from them and h() passes them to
 * r1 on an existing node, so both calls must keep the same argument order.
 */
package unnamed

internal class ViewerNodeElement(
    private val token: zq6?,
    private val owner: hv4?,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val label: String?,
    private val style: ul8?,
    private val alignment: u44,
) : on6() {
    override fun e(): jn6 = ue1(
        token,
        owner,
        enabled,
        visible,
        label,
        style,
        alignment
    )

    override fun h(node: jn6) {
        (node as ue1).r1(
            token,
            owner,
            enabled,
            visible,
            label,
            style,
            alignment
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ViewerNodeElement
        // alignment is compared by identity, while the other six use ==.
        return token == other.token &&
            owner == other.owner &&
            enabled == other.enabled &&
            visible == other.visible &&
            label == other.label &&
            style == other.style &&
            alignment === other.alignment
    }

    override fun hashCode(): Int {
        // Each hash, 0 for null, is added and then multiplied by 31, and alignment is added last
        // without multiplying, so equal elements always get equal hashes.
        var result = (token?.hashCode() ?: 0) * 31
        result = (result + (owner?.hashCode() ?: 0)) * 31
        result = (result + enabled.hashCode()) * 31
        result = (result + visible.hashCode()) * 31
        result = (result + (label?.hashCode() ?: 0)) * 31
        result = (result + (style?.hashCode() ?: 0)) * 31
        return alignment.hashCode() + result
    }

}
