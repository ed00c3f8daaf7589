/*
 * Placement callback that puts one measured child at a position chosen by kind. Kind 0 and any
 * unlisted value use x and y directly, while kinds 1 and 2 treat x and y as the available space
 * and centre the child in it.
 */
package unnamed;

public final class PlacementAction implements SuspendFunction1 {

    public PlacementAction(int x, LayoutParam layoutParam, int y, int kind) {
        this.kind = kind;
        this.x = x;
        this.layoutParam = layoutParam;
        this.y = y;
    }

    @Override
    public final Object invoke(Object o) {
    	Unit unit;

        final OffsetPlacer offsetPlacer = (OffsetPlacer) o;

        switch(kind){
            case 0:
                OffsetPlacer.placeXY(offsetPlacer, layoutParam, x, y);
                return Unit.INSTANCE;
            case 1:
                unit = Unit.INSTANCE;
                // The offset is half the leftover space, rounded: x 100 and width 40 give 30, and
                // a child wider than the space gets a negative offset.
                OffsetPlacer.placeXY(offsetPlacer, this.layoutParam, CoroutineBuilders.roundToInt((float)(x - layoutParam.width) / 2.0F), CoroutineBuilders.roundToInt((float)(y - layoutParam.height) / 2.0F));
                return unit;
            case 2:
                unit = Unit.INSTANCE;
                OffsetPlacer.placeXY(offsetPlacer, this.layoutParam, CoroutineBuilders.roundToInt((float)(x - layoutParam.width) / 2.0F), CoroutineBuilders.roundToInt((float)(y - layoutParam.height) / 2.0F));
                return unit;
            default:
                OffsetPlacer.placeXY(offsetPlacer, layoutParam, x, y);
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final int x;
    public final LayoutParam layoutParam;
    public final int y;

	/**
	 * Fills the same fields as the first constructor, with the layout parameter taking the first
	 * position.
	 */
	public PlacementAction(LayoutParam layoutParam, int x, int y, int kind) {
        this.kind = kind;
        this.layoutParam = layoutParam;
        this.x = x;
        this.y = y;
	}
    
}
