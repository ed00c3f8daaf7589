/*
 * A dimension held as a single float; toPx converts it to pixels through the measure context's
 * density and ignores the size argument, and equality compares the floats.
 */
package unnamed;

public final class DpValue implements DimensionSpec {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public final int toPx(MeasureContext context, int size) {
        return context.density.roundToPixels(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DpValue)) {
            return false;
        } else {
            return ot2.b(this.value, ((DpValue) other).value);
        }
    }

    @Override
    public final int hashCode() {
        // Float.hashCode hashes the raw bits, so 0.0 and -0.0 hash differently.
        return Float.hashCode(this.value);
    }
}
