/*
 * Maps positions packed into a long between the c and b coordinate spaces and queries the layout a
 * with them. Each position holds x as float bits in the upper 32 bits and y in the lower 32. b
 * starts null. While b or c is null or fails j(), the mappings return positions unchanged and
 * clamping uses u88.e.
 */
package unnamed;

public final class TextLayoutResultProxy {
    public final bw9 a;
    public fh5 b;
    public fh5 c;

    public TextLayoutResultProxy(bw9 layout, fh5 coordinates) {
        this.a = layout;
        this.b = null;
        this.c = coordinates;
    }

    /**
     * With wrap set, the position is first clamped into the visible bounds; the mapped point is
     * then passed to layout.b.g.
     */
    public final int b(long pb, boolean wrap) {
        long transformed = d(wrap ? a(pb) : pb);
        return this.a.b.g(transformed);
    }

    public final boolean c(long pb) {
        long transformed = d(a(pb));
        float y = Float.intBitsToFloat((int) (transformed & 4294967295L));
        bw9 layout = this.a;
        int line = layout.b.e(y);
        float x = Float.intBitsToFloat((int) (transformed >> 32));
        // True only when x lies between the line's d and e edges, inclusive; the line is found
        // from y.
        return x >= layout.d(line) && x <= layout.e(line);
    }

    public final long d(long pb) {
        fh5 inner = this.b;
        if (inner == null || !inner.j()) {
            inner = null;
        }
        if (inner == null) {
            return pb;
        }
        fh5 outer = this.c;
        if (outer == null || !outer.j()) {
            outer = null;
        }
        // Converts from c's space into b's with b.E(c, pb); e performs the reverse conversion.
        return outer == null ? pb : inner.E(outer, pb);
    }

    public final long e(long pb) {
        fh5 inner = this.b;
        if (inner == null || !inner.j()) {
            inner = null;
        }
        if (inner == null) {
            return pb;
        }
        fh5 outer = this.c;
        if (outer == null || !outer.j()) {
            outer = null;
        }
        return outer == null ? pb : outer.E(inner, pb);
    }

    public final long a(long pb) {
        float x;
        float y;
        u88 bounds = u88.e;
        fh5 inner = this.b;
        // The bounds come from c.I(b, true) only when b is non-null, passes j() and c is non-null;
        // in every other case u88.e is kept.
        u88 visible = inner != null ? inner.j() ? this.c != null ? this.c.I(inner, true) : null : bounds : bounds;
        if (visible != null) {
            bounds = visible;
        }
        float rawX = Float.intBitsToFloat((int) (pb >> 32));
        float left = bounds.a;
        // Clamp example: with left 0 and right 100, an x of 150 becomes 100; y is clamped to top
        // and bottom the same way.
        if (rawX < left) {
            x = left;
        } else {
            float rawX2 = Float.intBitsToFloat((int) (pb >> 32));
            float right = bounds.c;
            x = rawX2 > right ? right : Float.intBitsToFloat((int) (pb >> 32));
        }
        float rawY = Float.intBitsToFloat((int) (4294967295L & pb));
        float top = bounds.b;
        if (rawY < top) {
            y = top;
        } else {
            float rawY2 = Float.intBitsToFloat((int) (pb & 4294967295L));
            float bottom = bounds.d;
            y = rawY2 > bottom ? bottom : Float.intBitsToFloat((int) (pb & 4294967295L));
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
}
