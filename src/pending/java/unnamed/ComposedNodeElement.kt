/*
 * Compose modifier element that creates a ComposedNode from an inspector block and an optional
 * factory, and on update pushes both into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ComposedNodeElement(
    val inspectorInfo: InspectorBlock,
    val factory: NodeFactory?
) : ModifierNodeElement<ComposedNode>() {

    override fun create(): ComposedNode {
        return ComposedNode(inspectorInfo, factory)
    }

    override fun update(node: ComposedNode) {
        // isAttached is read before node.update; a node not attached at that point has its job
        // cancelled once the update is done.
        val inspectionEnabled = !node.isAttached
        node.update(factory, null, false, true, null, null, inspectorInfo)
        if (inspectionEnabled) node.job?.cancel()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ComposedNodeElement
        return inspectorInfo === other.inspectorInfo &&
            factory == other.factory
    }

    override fun hashCode(): Int {
        // Only factory and inspectorInfo vary; the boolean terms are constants, so elements that
        // pass equals hash alike.
        var result = (factory?.hashCode() ?: 0) * 961
        result = (result + false.hashCode()) * 31
        result = (result + true.hashCode()) * 29791
        result = (inspectorInfo.hashCode() + result) * 923521
        return true.hashCode() + result
    }
}
