/*
 * Wraps a packed long whose low 32 bits hold a float and whose bits 32 to 39 index a three-entry
 * unit table. b returns the table value for that index, c returns the float, and d joins them into
 * text: a float of 12.0 with index 1 prints as 12.0.sp, and index 2 prints as em.
 */
package unnamed;

public final class TextUnit {
    public static final bx9[] b = {new bx9(0L), new bx9(4294967296L), new bx9(8589934592L)};
    public static final long c = UnitPacking.pack(Float.NaN, 0L);
    public final long a;

    public TextUnit(long a) {
        this.a = a;
    }

    public static final boolean a(long l, long l1) {
        return l == l1;
    }

    public static final long b(long l) {
        // The index can range from 0 to 255, but only 0 to 2 exist, so a larger index throws
        // ArrayIndexOutOfBoundsException.
        return b[(int) ((l & 0xff00000000L) >>> 32)].a;
    }

    public static final float c(long l) {
        // The low 32 bits are reinterpreted as float bits, not converted from an integer.
        return Float.intBitsToFloat((int) (l & 0xffffffffL));
    }

    public static String d(long l) {
        long b = b(l);
        if (bx9.a(b, 0L)) {
            return "Unspecified";
        }
        if (bx9.a(b, 4294967296L)) {
            return c(l) + ".sp";
        }
        if (bx9.a(b, 8589934592L)) {
            return c(l) + ".em";
        }
        // This is returned only when b's result matches none of the three table values.
        return "Invalid";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TextUnit) {
            long a = ((TextUnit) o).a;
            if (this.a == a) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public final String toString() {
        return d(a);
    }
}
