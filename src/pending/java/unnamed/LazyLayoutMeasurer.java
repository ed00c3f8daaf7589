/*
 * Measures one lazy-list item: from an item index, constraints, lane and span, it gets the item's
 * key and content type from the provider, measures its placeables, derives the cross-axis size
 * from the constraints, and packs these with the stored bounds, key, layout direction and
 * placement animator into a LazyListItem.
 */
package unnamed;

import java.util.List;

public final class LazyLayoutMeasurer extends ItemMeasurer {
    public final MeasureScopeHolder measurable;
    public final SessionHolder state;
    public final int lowerBound;
    public final int upperBound;
    public final long key;
    public final LazyItemProvider itemProvider;
    public final MeasureScopeHolder measurableSource;
    public final int index;

    public LazyLayoutMeasurer(LazyItemProvider lazyItemProvider, MeasureScopeHolder scopeHolder, int index, SessionHolder holder, int lowerBound, int upperBound, long key) {
        super(4);
        // measurable and measurableSource hold the same scope holder; one supplies the layout
        // direction, the other is measured.
        this.measurable = scopeHolder;
        this.state = holder;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.key = key;
        this.itemProvider = lazyItemProvider;
        this.measurableSource = scopeHolder;
        this.index = index;
    }

    @Override
    public final MeasuredItem measure(int i, int lane, int span, long constraints) {
        // The stored index field is passed as the last argument, which createLayoutResult names
        // spacing.
        return createLayoutResult(i, constraints, lane, span, this.index);
    }

    public final LazyListItem createLayoutResult(int i, long constraints, int lane, int span, int spacing) {
        LazyItemProvider lazyItemProvider = this.itemProvider;
        Object key = lazyItemProvider.getKey(i);
        Object contentType = lazyItemProvider.source.getContentType(i);
        List placeables = measurePlaceables(this.measurableSource, i, constraints);
        // Cross-axis size comes from the fixed width, or else from the required fixed height.
        int crossAxisSize;
        if (bv1.g(constraints)) {
            crossAxisSize = bv1.k(constraints);
        } else {
            // Constraints with neither a fixed width nor a fixed height lead to a call to
            // ArgumentChecks.fail.
            if (!bv1.f(constraints)) {
                ArgumentChecks.fail("does not have fixed height");
            }
            crossAxisSize = bv1.j(constraints);
        }
        // The long key field is handed to the item as its offset.
        long offset = this.key;
        gh5 layoutDirection = this.measurable.scope.getLayoutDirection();
        PlacementAnimator animator = this.state.animator;
        int upper = this.upperBound;
        int lower = this.lowerBound;
        return new LazyListItem(i, key, crossAxisSize, spacing, layoutDirection, lower, upper, placeables, offset, contentType, animator, constraints, lane, span);
    }
}
