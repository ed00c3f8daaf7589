/*
 * A start offset and an end offset packed into one long, with static helpers that work on the raw
 * long so no instance is needed. The instance methods delegate to those helpers using the stored
 * value. The high half is extracted with an arithmetic shift and the low half with a mask, each
 * cast to int. The start may be greater than the end, and isReversed reports that case.
 */
package unnamed;

public final class TextRange {
    // Start offset in the high 32 bits, end offset in the low 32 bits
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static boolean equalsPacked(long range, Object o) {
        // Returns false for null and for any object that is not a TextRange.
        if (!(o instanceof TextRange)) {
            return false;
        }
        return range == ((TextRange) o).packed;
    }

    public static final boolean isSameRange(long range1, long range2) {
        return range1 == range2;
    }

    public static final boolean isCollapsed(long range) {
        // True when start equals end; for example, a range from 4 to 4 is collapsed.
        return (int) (range >> 32) == (int) (range & 0xFFFFFFFFL);
    }

    public static final int getLength(long range) {
        int end = (int) (range & 0xFFFFFFFFL);
        int start = (int) (range >> 32);
        // The result does not depend on direction: start 7 and end 3 give 7 - 3 = 4.
        return Math.max(start, end) - Math.min(start, end);
    }

    public static final int getMax(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }

    public static final int getMin(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }

    public static final boolean isReversed(long range) {
        // Start 7 with end 3 counts as reversed; equal offsets do not.
        return (int) (range >> 32) > (int) (range & 0xFFFFFFFFL);
    }

    public static String toText(long range) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (range >> 32));
        sb.append(", ");
        return CommonHelpers.appendIntAndChar(sb, (int) (range & 0xFFFFFFFFL), ')');
    }

    @Override
    public final boolean equals(Object o) {
        return equalsPacked(packed, o);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the two halves together as (int) (packed ^ (packed >>> 32)).
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return toText(packed);
    }

    static {
        // The static block assigns these fields before any use, even though they are declared
        // further down.
        STABILITY = 0;
        int v = 0;
        long packed = ListUtil.c(v, v);

        // Zero holds the long returned by ListUtil.c(0, 0).
        Zero = packed;
    }

    public static final int STABILITY;

    public static final long Zero;
}
