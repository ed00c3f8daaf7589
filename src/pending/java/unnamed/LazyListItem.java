/*
 * Measured item for a lazy layout: it holds its children (read as LayoutParam), spacing, span data
 * and an animation holder, and computes the largest child size and the main-axis size once.
 * setPlacement, directly or via placeAt, must run before placeItems. It stores the packed offset
 * and visible bounds, which placeItems uses to let each child's playback controller adjust its
 * offset before placing it through the OffsetPlacer.
 */
package unnamed;

import java.util.List;

public final class LazyListItem implements LazyMeasuredItem {
    public final int index;
    public final Object key;
    public final int lane;
    public final LayoutDirection layoutDirection;
    public final int startSpacing;
    public final int endSpacing;
    public final List items;
    public final long crossAxisOffset;
    public final Object contentType;
    public final ResourceHolder animations;
    public final long span;
    public final int spanCount;
    public final int crossAxisSpan;
    public int pendingPosition;
    public final int mainAxisSize;
    public final int maxCrossSize;
    public int scrollOffset;
    public int viewportEnd;
    public final long packedOffset;
    public long placementOffset;
    public int primaryLine;
    public int secondaryLine;
    public boolean released;

    public LazyListItem(int index, Object key, int lane, int availableSize, LayoutDirection layoutDirection, int startSpacing, int endSpacing, List items, long crossAxisOffset, Object contentType, ResourceHolder animations, long span, int spanCount, int crossAxisSpan) {
        this.index = index;
        this.key = key;
        this.lane = lane;
        this.layoutDirection = layoutDirection;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.items = items;
        this.crossAxisOffset = crossAxisOffset;
        this.contentType = contentType;
        this.animations = animations;
        this.span = span;
        this.spanCount = spanCount;
        this.crossAxisSpan = crossAxisSpan;
        this.pendingPosition = Integer.MIN_VALUE;
        int size = items.size();
        int maxCrossSize = 0;
        for (int i = 0; i < size; i++) {
            maxCrossSize = Math.max(maxCrossSize, ((LayoutParam) items.get(i)).size);
        }
        this.maxCrossSize = maxCrossSize;
        // Adds availableSize to the largest child size and clamps negatives to 0, e.g. largest 40
        // with availableSize -60 gives 0, and with 20 gives 60.
        int mainAxisSize = maxCrossSize + availableSize;
        this.mainAxisSize = mainAxisSize >= 0 ? mainAxisSize : 0;
        // Lane goes in the high 32 bits and maxCrossSize in the low 32 bits, masked so a negative
        // value can't spill into the high half; lane 2 and size 100 give 0x2_00000064.
        this.packedOffset = ((long) this.lane << 32) | (maxCrossSize & 0xFFFFFFFFL);
        this.placementOffset = 0L;
        this.primaryLine = -1;
        this.secondaryLine = -1;
    }

    @Override public final boolean canScroll() {
        return true;
    }

    @Override public final int getCrossAxisSpan() {
        return this.crossAxisSpan;
    }

    @Override public final int getIndex() {
        return this.index;
    }

    @Override public final int getItemCount() {
        return this.items.size();
    }

    @Override public final int getMainAxisSize() {
        return this.mainAxisSize;
    }

    /**
     * The index is ignored: every child shares the item's placementOffset.
     */
    @Override public final long getOffsetAt(int index) {
        return this.placementOffset;
    }

    @Override public final Object getContentAt(int index) {
        return ((LayoutParam) this.items.get(index)).getKey();
    }

    @Override public final Object getKey() {
        return this.key;
    }

    @Override public final int getSpanCount() {
        return this.spanCount;
    }

    @Override public final long getSpan() {
        return this.span;
    }

    @Override public final void markReleased() {
        this.released = true;
    }

    /**
     * Both line fields get -1, the same unset value the constructor uses.
     */
    @Override public final void placeAt(int crossAxisOffset, int mainAxisOffset, int crossAxisSize, int itemSize) {
        setPlacement(crossAxisOffset, mainAxisOffset, crossAxisSize, itemSize, -1, -1);
    }

    public final void placeItems(final OffsetPlacer offsetPlacer, final boolean z) {
        // Enforces call order: pendingPosition still holds Integer.MIN_VALUE until setPlacement
        // runs, and this is reported through Diagnostics.fail.
        if (this.pendingPosition == Integer.MIN_VALUE) {
            Diagnostics.fail("position() should be called first");
        }
        final List items = this.items;
        int size = items.size();
        for (int i = 0; i < size; ++i) {
            final LayoutParam placeable = (LayoutParam) items.get(i);
            // A child with low coordinate n satisfies n <= offset exactly when it ends, at n +
            // size, at or before scrollOffset.
            final int offset = this.scrollOffset - placeable.size;
            final int viewportEnd = this.viewportEnd;
            long placementOffset = this.placementOffset;
            // The controller is looked up by child index and item key; null means the child is
            // placed without animation.
            final PlaybackController2 animation = this.animations.getPlaybackController(i, this.key);
            PlacementAnimation placementAnimation = null;
            if (animation != null) {
                // With z true, the controller's base offset is overwritten with the current
                // placement and no animated delta is added, though its placement animation is
                // still used below.
                if (z) {
                    animation.offset = placementOffset;
                } else {
                    long offset2 = placementOffset;
                    // When the controller's offset equals this fixed packed value, the current
                    // placementOffset is the base; otherwise the stored offset is, plus the delta
                    // from offsetState.
                    if (!PackedIntOffset.areEqual(animation.offset, 9223372034707292159L)) {
                        offset2 = animation.offset;
                    }
                    long offset3 = PackedIntOffset.plus(offset2, ((PackedIntOffset) animation.offsetState.getValue()).packedValue);
                    final int n = (int) (placementOffset & 0xFFFFFFFFL);
                    // Animate only while the item moves entirely outside the visible range
                    if ((n <= offset && (int) (offset3 & 0xFFFFFFFFL) <= offset || n >= viewportEnd && (int) (offset3 & 0xFFFFFFFFL) >= viewportEnd)
                            && (Boolean) animation.animating.getValue()) {
                        // Reached only while animating is true and both the old and the animated
                        // low coordinate lie on the same side outside the bounds; a
                        // PlayerTimerTask then runs in the controller's scope.
                        CoroutineBuilders.launch$default(animation.scope, null, null, new PlayerTimerTask(animation, null, 1), 3);
                    }
                    placementOffset = offset3;
                }
                placementAnimation = animation.placementAnimation;
            }
            long position = PackedIntOffset.plus(placementOffset, this.crossAxisOffset);
            if (!z && animation != null) {
                animation.lastOffset = position;
            }
            // Children with a placement animation get a layer and are placed animated at position
            // plus their own animatedOffset; the others go straight to placeAtLongWithLayer.
            if (placementAnimation != null) {
                offsetPlacer.getClass();
                OffsetPlacer.applyLayer(offsetPlacer, placeable);
                placeable.placeAnimated(PackedIntOffset.plus(position, placeable.animatedOffset), 0.0f, placementAnimation);
            } else {
                OffsetPlacer.placeAtLongWithLayer(offsetPlacer, placeable, position);
            }
        }
    }

    public final void setPlacement(int crossAxisOffset, int mainAxisOffset, int crossAxisSize, int itemSize, int primaryLine, int secondaryLine) {
        this.pendingPosition = itemSize;
        // In right-to-left layouts the high half becomes crossAxisSize - mainAxisOffset - lane,
        // e.g. 300 - 40 - 2 = 258; otherwise it is mainAxisOffset. The low half is crossAxisOffset
        // masked to 32 bits.
        this.placementOffset = ((long) ((this.layoutDirection == LayoutDirection.Rtl) ? (crossAxisSize - mainAxisOffset - this.lane) : mainAxisOffset) << 32) | (crossAxisOffset & 0xFFFFFFFFL);
        this.primaryLine = primaryLine;
        this.secondaryLine = secondaryLine;
        // The bounds widen by the spacing at both ends, e.g. spacing 8 and 4 with itemSize 100
        // give -8 to 104.
        this.scrollOffset = -this.startSpacing;
        this.viewportEnd = itemSize + this.endSpacing;
    }
}
