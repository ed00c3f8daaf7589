/*
 * Immutable left, top, right and bottom insets, with conversion to and from
 * android.graphics.Insets. Every factory path goes through create, which returns the shared Zero
 * instance when all four sides are 0. union takes the larger value on each side. Equality requires
 * the exact class and all four sides to match.
 */
package unnamed;

import android.graphics.Insets;

public final class Insets2 {
    public static final Insets2 Zero = new Insets2(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets2 union(Insets2 a, Insets2 b) {
        // Each side is maximised independently; (1,0,4,2) and (3,0,1,2) give (3,0,4,2).
        int left = Math.max(a.left, b.left);
        int top = Math.max(a.top, b.top);
        int right = Math.max(a.right, b.right);
        int bottom = Math.max(a.bottom, b.bottom);

        return create(left, top, right, bottom);
    }

    public static Insets2 create(int left, int top, int right, int bottom) {
        Insets2 result = Zero;

        // Any non-zero side produces a new instance; an all-zero request reuses Zero instead of
        // allocating.
        boolean isZero = left == 0 && top == 0 && right == 0 && bottom == 0;
        if (!isZero) {
            return new Insets2(left, top, right, bottom);
        }
        return result;
    }

    public static Insets2 fromPlatformInsets(Insets insets) {
        // Routed through create, so platform insets that are zero on every side map to Zero.
        int left = MultiFunctionHelper.getLeftInset(insets);
        int top = dw2.b(insets);
        int right = dw2.e(insets);
        int bottom = dw2.g(insets);

        return create(left, top, right, bottom);
    }

    public final Insets toPlatformInsets() {
        int right = this.right;
        int bottom = this.bottom;
        return AccessibilityUtils.C(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        // The exact-class comparison rejects null and any other type.
        boolean sameClass = other != null && Insets2.class == other.getClass();

        if (sameClass) {
            Insets2 insets = (Insets2) other;
            boolean matches = bottom == insets.bottom &&
                    left == insets.left &&
                    right == insets.right &&
                    top == insets.top;
            return matches;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");

        int tail = bottom;
        // The bottom value and the closing '}' are appended together through
        // CommonHelpers.appendIntAndChar.
        return CommonHelpers.appendIntAndChar(sb, tail, '}');
    }
}
