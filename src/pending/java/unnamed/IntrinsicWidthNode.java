/*
 * Layout modifier node that fixes a child's width to its min or max intrinsic width, as chosen by
 * intrinsicSize, measured against the incoming maximum height. Both intrinsic width queries return
 * the same chosen value, so parents asking either query get the width this node will enforce.
 */
package unnamed;

public final class IntrinsicWidthNode extends IntrinsicModifierNode {

    public IntrinsicSize intrinsicSize;
    public boolean enforceIntrinsic;

    @Override
    public final long measure(Measurable measurable, long constraints) {
        int width;
        if (intrinsicSize == IntrinsicSize.Min) {
            width = measurable.minIntrinsicWidth(Constraints.maxHeightOf(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(Constraints.maxHeightOf(constraints));
        }
        // A negative intrinsic width is clamped to 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Preconditions.check("width must be >= 0");
        }
        // The minimum and maximum width are equal, with height left open; e.g. an intrinsic width
        // of 120 yields width 120..120 and height 0..Integer.MAX_VALUE.
        return ConstraintsFactory.createConstraints(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean getEnforceIntrinsic() {
        return this.enforceIntrinsic;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, Measurable measurable, int i) {
        if (intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        } else {
            return measurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, Measurable measurable, int i) {
        if (intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        } else {
            return measurable.maxIntrinsicWidth(i);
        }
    }

    public IntrinsicWidthNode(int kind) {
        super(kind);
    }
}
