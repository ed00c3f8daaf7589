/*
 * A modifier element that stores a z-index on a ZIndexModifier node, setting it at creation and
 * again on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ZIndexElement(private val zIndex: Float) :
    ModifierNodeElement<ZIndexModifier>() {
    override fun create() = ZIndexModifier().also { it.zIndex = zIndex }

    override fun update(node: ZIndexModifier) {
        node.zIndex = zIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZIndexElement) return false

        // Float.compareTo treats NaN as equal to NaN and tells 0.0 apart from -0.0. That keeps
        // equals consistent with Float.hashCode, where == would not.
        if (zIndex.compareTo(other.zIndex) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
