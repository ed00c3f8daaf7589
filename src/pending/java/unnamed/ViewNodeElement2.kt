/*
 * Builds and updates a ViewNode2 from three handlers. On update, the handlers are written onto the
 * node, and an existing instance is recreated when checks that include a changed offset, view or
 * owner density call for it. updateInstance is then called in every case.
 */
package unnamed

class ViewNodeElement2(
    val inset: ViewActionHandler,
    val shape: ViewActionHandler2,
    val offset: ViewActionHandler3,
) : NodeElement<ViewNode2>() {

    override fun createNode(): ViewNode2 {
        return ViewNode2(
            inset,
            shape,
            offset,
        )
    }

    /**
     * Equality is by identity only, so two elements built from the same handlers are never equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other

    override fun hashCode(): Int {
        // The hash folds fixed constants together with inset's hash, then mixes in shape and
        // offset with the usual multiply-by-31 step.
        val result = HashCombiner.combineBoolean(
            true,
            FloatHashCombiner.combineFloat(
                FloatHashCombiner.combineFloat(
                    HashCombiner.combineLong(
                        HashCombiner.combineBoolean(
                            true,
                            FloatHashCombiner.combineFloat(inset.hashCode() * 961, Float.NaN, 31),
                            31,
                        ),
                        31,
                        9205357640488583168L,
                    ),
                    Float.NaN,
                    31,
                ),
                Float.NaN,
                31,
            ),
            31,
        )
        val withShape = (shape.hashCode() + result) * 31
        return offset.hashCode() + withShape
    }

    override fun update(node: ViewNode2) {
        // Previous values are captured before the fields are overwritten, so the comparison below
        // can detect what changed.
        val prevOffset = node.offset
        val prevView = node.view
        val prevDensity = node.density
        node.inset = inset
        node.shape = shape
        node.offset = offset
        val view = NodeViews.requireView(node)
        val density = NodeTree.requireOwnerNode(node).density

        // Without an instance there is nothing to recreate, so the checks are skipped.
        if (node.instance != null) {
            // Read but not used further
            ViewNodeDefaults.defaultValue
            if ((!Float.NaN.isNaN() || !Float.NaN.isNaN()) && !offset.isValid() ||
                !DimensionUtil.areEqual(Float.NaN, Float.NaN) ||
                !DimensionUtil.areEqual(Float.NaN, Float.NaN) ||
                offset != prevOffset ||
                view != prevView ||
                density != prevDensity
            ) {
                node.recreateInstance()
            }
        }

        node.updateInstance()
    }
}
