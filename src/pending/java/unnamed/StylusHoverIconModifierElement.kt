/*
 * Describes a stylus hover pointer icon with optional touchBounds: e builds a StylusHoverIconNode
 * from them, and h brings an existing node in line, updating the pointer only when the icon
 * changed. Equality and hashing depend only on touchBounds.
 */
package unnamed

class StylusHoverIconModifierElement(val touchBounds: TouchBounds?) : on6<StylusHoverIconNode>() {
    public override fun e(): StylusHoverIconNode = StylusHoverIconNode(PointerIcons.stylus, touchBounds)

    public override fun h(node: StylusHoverIconNode) {
        val icon = PointerIcons.stylus
        if (node.icon != icon) {
            node.icon = icon

            // A detached node just stores the new icon, without a pointer update.
            if (node.isAttached) {
                node.updatePointerIcon()
            }
        }
        // touchBounds is copied even when the icon is unchanged.
        node.touchBounds = touchBounds
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifierElement = other as? StylusHoverIconModifierElement
            ?: return false

        return PointerIcons.stylus.equals(PointerIcons.stylus) &&
            touchBounds == otherModifierElement.touchBounds
    }

    public override fun hashCode(): Int {
        var result = 1022
        result = 31 * result + false.hashCode()
        // Null touchBounds adds 0, consistent with equals comparing touchBounds alone.
        result = 31 * result + (touchBounds?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "StylusHoverIconModifierElement(icon=" + PointerIcons.stylus + ", overrideDescendants=false, touchBoundsExpansion=" + touchBounds +
            ")"
}
