/*
 * Wraps another RectFMeasurer and shifts the fraction it computes for a rectangle by a fixed
 * offset, clamping the result at zero. Equality and hashing use the wrapped measurer and the
 * offset together.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements RectFMeasurer {
    public final RectFMeasurer shape;
    public final float offset;

    public OffsetShape(float offset, RectFMeasurer base) {
        // nested offsets are folded into one
        while (base instanceof OffsetShape) {
            OffsetShape inner = (OffsetShape) base;
            base = inner.shape;
            offset += inner.offset;
        }
        // After folding, shape is never itself an OffsetShape. For example, offset 0.1 over an
        // OffsetShape of 0.2 around base B stores shape B with offset 0.3, a float sum.
        this.shape = base;
        this.offset = offset;
    }

    @Override
    public final float computeFraction(RectF value) {
        // The clamp is applied after the offset is added: an inner fraction of 0.2 with offset
        // -0.5 gives 0, not -0.3.
        return Math.max(0.0f, this.shape.computeFraction(value) + this.offset);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OffsetShape)) {
            return false;
        }
        OffsetShape newPad = (OffsetShape) object;
        return this.shape.equals(newPad.shape) && this.offset == newPad.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.shape, Float.valueOf(this.offset)});
    }
}
