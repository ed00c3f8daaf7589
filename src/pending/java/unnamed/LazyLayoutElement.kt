/*
 * Builds a layout node that wraps the delegate node the provider creates for the source. On
 * update, a new delegate replaces the old one. Equality and hashing both use source and provider,
 * so equal elements get equal hashes.
 */
package unnamed

/**
 * Element that creates a [LazyLayoutNode] delegating to the node
 * that [provider] creates for [source].
 */
internal class LazyLayoutElement(
    val source: EventSource,
    val provider: LazyProvider,
) : ModifierElement<LazyLayoutNode>() {

    override fun create(): LazyLayoutNode {
        val delegateNode = provider.create(source)
        val node = LazyLayoutNode()
        return node.apply {
            target = delegateNode
            attach(delegateNode)
        }
    }

    override fun update(node: LazyLayoutNode) {
        val delegateNode = provider.create(source)
        // The old delegate is detached while target still points to it, because the reference is
        // lost once target is reassigned.
        node.detach(node.target)
        node.apply {
            target = delegateNode
            attach(delegateNode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is LazyLayoutElement) return false
        if (source != other.source) return false
        if (provider != other.provider) return false
        return true
    }

    override fun hashCode(): Int {
        return (source.hashCode() * 31) + provider.hashCode()
    }
}
