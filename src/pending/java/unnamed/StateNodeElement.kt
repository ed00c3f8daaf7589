/*
 * Wraps a NodeState as an element whose equality and hash depend only on that state; e builds a
 * holder seeded with it.
 */
package unnamed

internal class StateNodeElement(val state: NodeState): on6<ModifierNodeHolder>() {
		override fun e(): ModifierNodeHolder {
				return ModifierNodeHolder().apply {
						state = this@StateNodeElement.state
				}

		}

    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is StateNodeElement)return false
				return other.state == state
    }

		override fun h(node: ModifierNodeHolder) {
				// Invalidation is skipped when the state is unchanged.
				if( state != node.state){
						node.state = state
						node.invalidate()
				}
		}

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
