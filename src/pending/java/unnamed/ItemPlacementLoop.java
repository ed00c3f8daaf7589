/*
 * Placement block for a linear layout. It places children from a visual-order array at precomputed
 * main-axis offsets and works out each child's cross-axis position from its alignment. invoke
 * reads an optional base position from $offsets, then walks indices from $totalCrossAxisSize up to
 * $totalMainAxisSize in $visualOrderedChildren, placing each one through OffsetPlacer.placeXY.
 */
package unnamed;

public final class ItemPlacementLoop implements Lambda1 {
    public final int[] $offsets;
    public final int $placeableOffset;
    public final LinearMeasurePolicy $this_measureWithoutPlacing;
    public final int $totalCrossAxisSize;
    public final int $totalMainAxisSize;
    public final LayoutDirectionKind $verticalLayoutDirection;
    public final int[] $visualOffsets;
    public final LayoutParam[] $visualOrderedChildren;
    public final int $mainAxisLayoutSize;
    public final int $afterSize;

    public ItemPlacementLoop(int[] offsets, int i, int i2, int i3, LayoutParam[] visualOrderedChildren, LinearMeasurePolicy measurePolicy, int i4, LayoutDirectionKind verticalLayoutDirection, int i5, int[] visualOffsets) {
        this.$offsets = offsets;
        this.$placeableOffset = i;
        this.$totalCrossAxisSize = i2;
        this.$totalMainAxisSize = i3;
        this.$visualOrderedChildren = visualOrderedChildren;
        this.$this_measureWithoutPlacing = measurePolicy;
        this.$mainAxisLayoutSize = i4;
        this.$verticalLayoutDirection = verticalLayoutDirection;
        this.$afterSize = i5;
        this.$visualOffsets = visualOffsets;
    }

    @Override
    public final Object invoke(Object $this$placeHelper) {
        OffsetPlacer placer = (OffsetPlacer) $this$placeHelper;
        int mainAxisPositionIndex$iv = 0;
        int[] iArr = this.$offsets;
        // With no offsets array the base is 0. Otherwise the base is the entry at
        // $placeableOffset, which must be in range.
        if (iArr != null) {
            mainAxisPositionIndex$iv = iArr[this.$placeableOffset];
        }
        int mainAxisPositionIndex$iv2 = mainAxisPositionIndex$iv;
        int i = this.$totalCrossAxisSize;
        // If the start index is not below the end index, nothing is placed.
        for (int index$iv$iv = i; index$iv$iv < this.$totalMainAxisSize; index$iv$iv++) {
            LayoutParam measurable$iv = this.$visualOrderedChildren[index$iv$iv];
            Object parentData$iv = measurable$iv.getParentData();
            // Parent data of any other type counts as no parent data.
            ChildLayoutData childParentData$iv = parentData$iv instanceof ChildLayoutData ? (ChildLayoutData) parentData$iv : null;
            UiAndMediaUtils crossAxisAlignment$iv = childParentData$iv != null ? childParentData$iv.crossAxisAlignment : null;
            // A child without its own alignment falls back to the policy's alignment.
            if (crossAxisAlignment$iv == null) {
                crossAxisAlignment$iv = this.$this_measureWithoutPlacing.crossAxisAlignment;
            }
            // Position is the alignment's computeIndex plus the base. For example, base 8 and
            // computeIndex 4 give 12.
            int crossAxisPosition$iv = crossAxisAlignment$iv.computeIndex(this.$mainAxisLayoutSize, this.$verticalLayoutDirection, measurable$iv, this.$afterSize) + mainAxisPositionIndex$iv2;
            // $visualOffsets is indexed relative to the loop start. With a start of 2, child 2
            // uses $visualOffsets[0] and child 3 uses $visualOffsets[1].
            OffsetPlacer.placeXY(placer, measurable$iv, this.$visualOffsets[index$iv$iv - i], crossAxisPosition$iv);
        }
        return UnitResult.INSTANCE;
    }
}
