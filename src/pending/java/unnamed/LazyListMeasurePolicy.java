/*
 * Measures one lazy-list item at a time. The constructor fixes child constraints that bound only
 * the cross axis. measureItem turns an index into a ChapterRef holding the item's key, content
 * type, measured placeables, trailing spacing and layout direction, plus the scroll state's item
 * animator. createItem routes the base class's item requests to measureItem.
 */
package unnamed;

import java.util.List;

public final class LazyListMeasurePolicy extends MeasuredItemProviderBase {
    public final boolean reverseLayout;
    public final LazyMeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final ArrangementSpec arrangement;
    public final Dimension alignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long maxSize;
    public final ListScrollState layoutInfo;
    public final ItemProvider itemProvider;
    public final LazyMeasureScope measurable;
    public final long constraints;

    @Override
    public final LazyMeasuredItem createItem(int index, int column, int row, long constraints) {
        // column and row are ignored; only the index and constraints decide the item.
        return this.measureItem(index, constraints);
    }

    public LazyListMeasurePolicy(long constraints, boolean isVertical, ItemProvider itemProvider, LazyMeasureScope measureScope, int itemCount, int spaceBetweenItems, ArrangementSpec verticalArrangement, Dimension horizontalAlignment, int contentOffset, int contentOffset1, long visibleItemScrollOffsets, ListScrollState scroller) {
        super(4);
        // Holds isVertical despite its name, and is passed to each ChapterRef in that position.
        this.reverseLayout = isVertical;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spaceBetweenItems;
        this.arrangement = verticalArrangement;
        this.alignment = horizontalAlignment;
        this.beforeContentPadding = contentOffset;
        this.afterContentPadding = contentOffset1;
        this.maxSize = visibleItemScrollOffsets;
        this.layoutInfo = scroller;
        this.itemProvider = itemProvider;
        this.measurable = measureScope;
        // When isVertical is true, child width is capped by the parent's max width and height is
        // unbounded (Integer.MAX_VALUE). Otherwise width is unbounded and height is capped, since
        // isVertical ^ true is its negation.
        this.constraints = ConstraintsBuilder.create(isVertical ? ConstraintsAccess.maxWidth(constraints) : Integer.MAX_VALUE, isVertical ^ true ? ConstraintsAccess.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    public final ChapterRef measureItem(int index, long constraints) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.intervalContent.getContentType(index);
        List placeable = this.measurePlaceables(this.measurable, index, constraints);
        // The last item gets no trailing spacing: with itemCount 5 and spacing 8, indexes 0 to 3
        // get 8 and index 4 gets 0.
        var spacingAfter = index != this.itemCount - 1 ? this.spacing : 0;
        var layoutDirection = this.measureScope.subcomposeScope.getLayoutDirection();
        var itemAnimator = this.layoutInfo.itemAnimator;
        return new ChapterRef(index, placeable, this.reverseLayout, this.arrangement, this.alignment, layoutDirection, this.beforeContentPadding, this.afterContentPadding, spacingAfter, this.maxSize, key, contentType, itemAnimator, constraints);
    }
}
