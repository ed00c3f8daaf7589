/*
 * Immutable padding of four non-negative floats, exposed through FloatRangeSpec. Start and end are
 * resolved by layout direction, while the leading and trailing sizes come from bottom and top.
 */
package unnamed;

public final class FixedPaddingValues implements FloatRangeSpec {
    public final float end;
    public final float start;
    public final float top;
    public final float bottom;

    public FixedPaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & runs all four comparisons. A NaN fails its >= test and is
        // rejected along with negative values. The fields are already assigned before this check.
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            Require.require("Padding must be non-negative");
        }

    }

    /**
     * The leading size is the bottom value and the trailing size is the top one, not the other way
     * round.
     */
    @Override public float getLeadingSize() {
        return this.bottom;

    }

    @Override public float getLeadingInset(gh5 layoutDirection) {
        // In Ltr the leading inset is start; in any other direction it is end. For example,
        // start=4 and end=8 give 8 for a non-Ltr direction.
        return layoutDirection == gh5.Ltr ? this.start : this.end;

    }

    @Override public float getTrailingInset(gh5 layoutDirection) {
        return layoutDirection == gh5.Ltr ? this.end : this.start;

    }

    @Override public float getTrailingSize() {
        return this.top;

    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FixedPaddingValues) {
            FixedPaddingValues that = (FixedPaddingValues) other;
            // Each of the four coordinates is compared through ot2.b rather than with ==.
            return ot2.b(this.start, that.start) && ot2.b(this.top, that.top) && ot2.b(this.end, that.end) && ot2.b(this.bottom, that.bottom);

        }
        return false;

    }

    @Override
    public final int hashCode() {
        // The hash folds start, top and end in that order with multiplier 31, then adds bottom's
        // Float.hashCode last.
        return Float.hashCode(this.bottom) +  MiscUtils.hashCombine( MiscUtils.hashCombine(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);

    }

    @Override
    public final String toString() {
        // Labels are always written in the order start, top, end, bottom, and each value is
        // formatted by ot2.c.
        StringBuilder builder = new StringBuilder();

        builder.append("PaddingValues(start=");

        builder.append(ot2.c(this.start));
        builder.append(", top=");
        builder.append(ot2.c(this.top));
        builder.append(", end=");
        builder.append(ot2.c(this.end));
        builder.append(", bottom=");

        builder.append(ot2.c(this.bottom));
        builder.append(')');

        return builder.toString();

    }

}
