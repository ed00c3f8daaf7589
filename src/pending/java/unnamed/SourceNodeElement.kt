/*
 * Compose modifier element that copies a ChapterRequestSource onto a SourceNode on create and
 * update; equality and hash code use only the source.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SourceNodeElement(
    val source: ChapterRequestSource
): ModifierNodeElement<SourceNode>() {

    override fun create(): SourceNode {
        return SourceNode().apply {
            this.source = this@SourceNodeElement.source
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? SourceNodeElement ?: return false
        return source == otherElement.source
    }

    /**
     * Assigns unconditionally, without comparing against the node's current source.
     */
    override fun update(node: SourceNode) {
        node.source = source
    }

    override fun hashCode(): Int = source.hashCode()
}
