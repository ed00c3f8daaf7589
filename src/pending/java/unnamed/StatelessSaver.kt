/*
 * A single object supplies a fresh StatelessNode on each create and leaves update empty. Its hash
 * and equality are identity-based.
 */
package unnamed

object StatelessSaver : NodeElement<StatelessNode>() {
    override fun create(): StatelessNode = StatelessNode()

    override fun update(node: StatelessNode) {}

    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?): Boolean = (other === this)
}
