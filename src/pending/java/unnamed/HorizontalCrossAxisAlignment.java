/*
 * Cross-axis alignment that defers entirely to a wrapped HorizontalAlignment, with equality and
 * hashing based only on that value.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends UiAndMediaUtils {
    public final HorizontalAlignment horizontal;

    public HorizontalCrossAxisAlignment(HorizontalAlignment horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HorizontalCrossAxisAlignment)) return false;
        return FragmentNavigationUtils.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal);
    }

    @Override
    public int hashCode() {
        // Calls horizontal.hashCode directly, so horizontal must be non-null.
        return this.horizontal.hashCode();
    }

    @Override
    public int computeIndex(int space, LayoutDirectionValue direction, MeasuredItem item, int alignmentLine) {
        // Ignores alignmentLine and passes the item's size, the available space and the layout
        // direction to horizontal.align.
        return this.horizontal.align(item.size, space, direction);
    }

    @Override
    public String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
    }
}
