package unnamed

class SharedNodeElement(
    @JvmField val holder: mh
) : on6<vt2>() {

    /**
     * This returns the holder's existing node instead of creating a new one.
     */
    override fun e(): vt2 {
        return holder.a
    }

    // The holder's node is reused as is, so there is nothing to update.
    override fun h(node: vt2) {
    }

    /**
     * Only identity counts, so two elements over the same holder are unequal.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = holder.a.hashCode()
}
