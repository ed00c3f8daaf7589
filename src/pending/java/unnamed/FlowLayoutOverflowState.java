/*
 * Holds fixed overflow settings, clip with zero minimums, so every instance equals every other and
 * hashes and prints the same.
 */
package unnamed;

public final class FlowLayoutOverflowState {

    public final void applyOverflow(final LineMeasurer lineMeasurer, final LineMeasurer lineMeasurer2, final long constraints) {
        // The constraints are oriented horizontally before the main-axis maximum is read from
        // them.
        final long orientedConstraints = ConstraintsHelper.orient(constraints, Orientation.Horizontal);
        if (lineMeasurer != null) {
            // For each non-null measurer, this finds the last item index that fits the main-axis
            // maximum and packs that index together with its size into one long.
            final int index = lineMeasurer.lastFittingIndex(ConstraintValues.mainAxisMax(orientedConstraints));
            final long size = PackedSize.pack(index, lineMeasurer.sizeAt(index));
            new PackedSize(size);
        }
        if (lineMeasurer2 != null) {
            final int index = lineMeasurer2.lastFittingIndex(ConstraintValues.mainAxisMax(orientedConstraints));
            final long size = PackedSize.pack(index, lineMeasurer2.sizeAt(index));
            new PackedSize(size);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FlowLayoutOverflowState && true);
    }

    @Override
    public final int hashCode() {
        final int hash = ObjectHelpers.combineHash(0, OverflowType.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
