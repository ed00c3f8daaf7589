/*
 * Precomputed placement for a run of items. It records the largest item size and a total that adds
 * extra spacing, then positions each item at the start of its span.
 */
package unnamed;

import java.util.List;

public final class FlowLayoutPlan {
    public final int gap;
    public final lj5[] items;
    public final cp3 metrics;
    public final List sizes;
    public final int extraSpacing;
    public final int maxItemSize;
    public final int totalSize;

    public FlowLayoutPlan(int i, lj5[] itemArr, cp3 metrics, List list, int i2) {
        this.gap = i;
        this.items = itemArr;
        this.metrics = metrics;
        this.sizes = list;
        this.extraSpacing = i2;
        int iMax = 0;
        for (lj5 item : itemArr) {
            iMax = Math.max(iMax, item.n);
        }
        this.maxItemSize = iMax;
        int i3 = iMax + this.extraSpacing;
        // A negative sum is clamped to zero. For example, a largest n of 25 with extraSpacing -30
        // gives a totalSize of 0.
        this.totalSize = i3 >= 0 ? i3 : 0;
    }

    public final lj5[] layoutChildren(int offset, int layoutWidth, int layoutHeight) {
        int index = 0;
        int span = 0;
        for (lj5 item : this.items) {
            int itemSpan = (int) ((md4) this.sizes.get(index)).a;
            item.l(offset, ((int[]) this.metrics.c)[span], layoutWidth, layoutHeight, this.gap, span);
            // Span starts accumulate. Sizes whose a values are 1, 2 and 1 place the items at spans
            // 0, 1 and 3, and each span indexes metrics.c.
            span += itemSpan;
            index++;
        }
        return this.items;
    }
}
