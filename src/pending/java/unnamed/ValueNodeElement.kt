/*
 * Wraps a StoreValue: e builds a ValueNode holding it, and h copies it onto an existing node.
 */
package unnamed

private class ValueNodeElement(val value: StoreValue) : on6<ValueNode>() {

    override fun e() = ValueNode(value)

    override fun h(node: ValueNode) {
        node.value = value
    }

    /**
     * Identity comparison, so separate but equal StoreValue instances make the elements unequal.
     */
    override fun equals(other: Any?) = other is ValueNodeElement && value === other.value

    override fun hashCode() = value.hashCode()
}
