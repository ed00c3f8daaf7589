/*
 * A Compose modifier element that creates a HazeNode from a state and a style. On update it
 * reassigns both and then calls invalidate on the node. Equality and hash cover both values, so an
 * equal element skips update.
 */
package unnamed

/**
 * A [ModifierNodeElement] which creates/updates a [HazeNode].
 */
public class HazeNodeElement(
    val state: HazeState,
    val style: HazeStyle,
) : ModifierNodeElement<HazeNode>() {
    override fun create(): HazeNode {
        return HazeNode(state, style)
    }

    override fun update(node: HazeNode) {
        node.state = state
        node.style = style
        node.invalidate()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HazeNodeElement) return false

        return state == other.state &&
            style == other.style
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String = "HazeNodeElement(state=$state, style=$style)"

}
