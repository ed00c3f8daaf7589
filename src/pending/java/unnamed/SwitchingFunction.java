/*
 * Acts as a three-argument callback whose kind picks one of two behaviours, both reading the
 * shared StateHolder. Kind 0 is a measure step: it sizes the child exactly to a width taken from
 * the stored rectangle and a fixed height of 24 converted to pixels, then lays it out with a
 * placement lambda. Any other kind composes a header image from the state's content, or skips the
 * group when the composer says the group need not run, and returns unit.
 */
package unnamed;

public final class SwitchingFunction
        implements Callback3 {

    public SwitchingFunction(StateHolder itemName, int currentPage) {
        this.kind = currentPage;
        this.source = itemName;
    }

    @Override
    public final Object invoke(Object scope, Object expr, Object context) {
        int type = this.kind;
        StateHolder state = this.source;
        switch (type) {
            case 0 -> {
                MeasureContext measureScope = (MeasureContext) scope;
                MeasurableNode measurable = (MeasurableNode) expr;
                LayoutConstraints constraints = (LayoutConstraints) context;

                int height = measureScope.roundToPx(24.0F);
                RectBounds bounds = (RectBounds) state.getValue();
                // Width is the rectangle's horizontal extent rounded to an int, so the child
                // matches the stored bounds.
                int width = MiscFunctions.roundToInt(bounds.right - bounds.left);

                MeasuredPlaceable placeable = measurable.measure(
                        LayoutConstraints.create(width, width, height, height));

                // The placement lambda keeps the placeable and the state so it can read them when
                // placement runs.
                LayoutLambda placeAction = new LayoutLambda(23, placeable, state);

                return
                        measureScope.layout(
                                width,
                                height,
                                EmptyMaps.EMPTY,
                                placeAction
                        );
            }
            default -> {
                ComposeContext composer = (ComposeContext) expr;
                int itemType = (Integer) context;

                // For itemType 16 the composer is asked with (0, false); for itemType 17 it is
                // asked with (1, true).
                if (composer.shouldRun(itemType & 1, (itemType & 17) != 16)) {
                    SharedFunctions.headerImage(
                            ((HeaderState) state.getValue()).content.getHeaderImageUrl(),
                            null,
                            composer,
                            0);
                } else {
                    composer.skipGroup();
                }

                UnitValue kotlinUnit = UnitValue.INSTANCE;

                return kotlinUnit;
            }
        }
    }

    /**
     * Only 0 selects the measure path; any other value takes the composing path.
     */
    public final int kind;

    public final StateHolder source;
}
