/*
 * Value object holding window bounds and display density. Equality requires exactly this class and
 * compares the bounds and the density. The secondary constructor wraps a plain Rect in BoundsRect.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics2 {
    public final BoundsRect bounds;
    public final float density;

    public WindowMetrics2(Rect rect, float f) {
        this(new BoundsRect(rect), f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other class fails this check, so the cast below cannot fail.
        if (!WindowMetrics2.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        WindowMetrics2 windowMetrics2 = (WindowMetrics2) obj;
        // Density is compared with exact float equality.
        return FragmentNavigationUtils.areEqual(this.bounds, windowMetrics2.bounds) && this.density == windowMetrics2.density;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowMetrics(_bounds=");
        sb.append(this.bounds);
        sb.append(", density=");
        // The text form labels the bounds field "_bounds" and closes with ')'.
        return ToStringAppender.buildString(sb, this.density, ')');
    }

    public WindowMetrics2(BoundsRect boundsRect, float f) {
        this.bounds = boundsRect;
        this.density = f;
    }
}
