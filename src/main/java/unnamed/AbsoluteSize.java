/*
 * A fixed pixel size that returns its stored value whatever rectangle it is measured against, with
 * value equality and a "px" text form.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteSize implements RectFMeasurer
{
    public final float value;

    public AbsoluteSize(final float n) {
        this.value = n;
    }

    @Override
    public final float computeFraction(final RectF rectF) {
        // The rectangle is ignored, so a size of 12.5 gives 12.5 for any bounds.
        return this.value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsoluteSize)) {
            return false;
        }
        final float value = this.value;
        final float value2 = ((AbsoluteSize)o).value;
        boolean b;
        // Primitive comparison makes 0.0 and -0.0 equal, and a NaN value unequal to any other
        // instance.
        if (value == value2) {
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Zero is normalised here so that -0.0f and 0.0f, which equals treats as equal, also hash
        // alike.
        return Arrays.hashCode(new Object[] { this.value == 0.0f ? 0.0f : this.value });
    }

    @Override
    public final String toString() {
        final StringBuilder value = new StringBuilder();
        value.append(this.value);
        // For example, 12.5 prints as "12.5px".
        value.append("px");
        return value.toString();
    }
}
