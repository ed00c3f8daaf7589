/*
 * Keeps a w44 block in an on6 element whose ky1 nodes and zv8 inspector info are built from that
 * block; equality and hash use the block itself, by identity.
 */
package unnamed

class SemanticsElement(
    @JvmField val block: w44
) : on6<ky1>(), aw8 {

    override fun e(): ky1 = ky1(block, false, true)

    override fun h(node: ky1) {
        node.O = block
    }

    override fun g(): zv8 {
        val inspectorInfo = zv8()
        inspectorInfo.c = false
        inspectorInfo.d = true
        block.invoke(inspectorInfo)
        return inspectorInfo
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is SemanticsElement && block === other.block)

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
