/*
 * Layout modifier node for a lazy list. measure passes the child through at its own size, and
 * hasMoreContent uses isForward to decide whether items remain beyond a given interval in a
 * numeric direction code. Codes 1 and 2 are fixed backward and forward, and 5 and 6 are also
 * fixed. Codes 3 and 4 depend on the layout direction. The orientation and state fields must be
 * set before hasMoreContent runs.
 */
package unnamed;

public final class LazyListNode extends ModifierNode implements MeasuringNode {

    public static final NoOpBoundsScope EMPTY_SCOPE = new NoOpBoundsScope();

    public BoundsState state;
    public BoundsInfo boundsInfo;
    public ScrollOrientation orientation;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        // Measures the child with the incoming constraints unchanged and reports exactly its width
        // and height, with no alignment lines.
        LayoutParam placeable = measurable.measureWith(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(placeable, 7);
        return scope.layout(width, height, EmptyLines.INSTANCE, placement);
    }

    /**
     * Returns false for codes that do not fit the orientation: 5 and 6 on a horizontal list, 3 and
     * 4 on a vertical one. Unknown codes fail. Otherwise, forward asks whether interval.end is
     * before the last item and backward whether interval.start is above 0. For example, with 10
     * items and end 9, forward gives false.
     */
    public final boolean hasMoreContent(BoundsInterval interval, int i) {
        boolean greaterThanZero;
        if (i == 5 || i == 6) {
            if (this.orientation == ScrollOrientation.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == ScrollOrientation.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            CoroutineErrors.fail("Lazy list does not support beyond bounds layout for the specified " + "direction");
            return false;
        }

        if (isForward(i)) {
            greaterThanZero = interval.end < this.state.itemCount() - 1;
        } else {
            greaterThanZero = interval.start > 0;
        }
        return greaterThanZero;
    }

    public final boolean isForward(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        // For 3 and 4, the answer depends on the layout direction's ordinal: 3 is forward only at
        // ordinal 1, and 4 only at ordinal 0.
        if (i == 3) {
            int ordinal = UiNodes.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            ErrorReporter.noWhenBranchMatched();
        } else if (i == 4) {
            int ordinal = UiNodes.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            ErrorReporter.noWhenBranchMatched();
        } else {
            CoroutineErrors.fail("Lazy list does not support beyond bounds layout for the specified " + "direction");
        }

        return false;
    }
}
