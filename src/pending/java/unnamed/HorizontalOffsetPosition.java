/*
 * Computes a popup menu's horizontal position from its anchor. The result is the anchor's left
 * edge plus the anchor's alignment point, minus the menu's own alignment point, plus a fixed
 * offset that is negated for any direction other than left-to-right. equals, hashCode and toString
 * use both alignments and the offset.
 */
package unnamed;

public final class HorizontalOffsetPosition implements tk6 {
    public final CenterVerticalAlignment menuAlignment;
    public final CenterVerticalAlignment anchorAlignment;
    public final int offset;

    public HorizontalOffsetPosition(CenterVerticalAlignment centerVerticalAlignment, CenterVerticalAlignment centerVerticalAlignment2, int i) {
        this.menuAlignment = centerVerticalAlignment;
        this.anchorAlignment = centerVerticalAlignment2;
        this.offset = i;
    }

    @Override
    public final int a(gz4 anchorBounds, long j, int i, gh5 layoutDirection) {
        // i is the menu's width, aligned by menuAlignment just as the anchor's width is aligned by
        // anchorAlignment.
        int width = anchorBounds.d();
        int anchorOffset = this.anchorAlignment.a(0, width, layoutDirection);
        int menuOffset = -this.menuAlignment.a(0, i, layoutDirection);
        // The offset is mirrored for right-to-left layouts.
        int directedOffset = layoutDirection != gh5.Ltr ? -this.offset : this.offset;
        // Example: take anchor left 100, an anchor alignment point of 100, a menu alignment point
        // of 40 and offset 8. Left-to-right gives 100 + 100 - 40 + 8 = 168; right-to-left gives
        // 152.
        return anchorBounds.a + anchorOffset + menuOffset + directedOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalOffsetPosition) {
                HorizontalOffsetPosition horizontalOffsetPosition = (HorizontalOffsetPosition) obj;
                if (this.menuAlignment.equals(horizontalOffsetPosition.menuAlignment) && this.anchorAlignment.equals(horizontalOffsetPosition.anchorAlignment) && this.offset == horizontalOffsetPosition.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the alignments' a values and the offset.
        return Integer.hashCode(this.offset) + MiscUtils.d(Float.hashCode(this.menuAlignment.a) * 31, this.anchorAlignment.a, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return CommonHelpers.appendIntAndChar(sb, this.offset, ')');
    }
}
