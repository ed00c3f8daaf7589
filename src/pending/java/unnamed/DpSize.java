/*
 * Wraps two floats packed into one long, with height in the upper 32 bits and width in the lower
 * 32, and prints them through DpFormatter.
 */
package unnamed;

public final class DpSize {

    public final long packedValue;

    public DpSize(long j) {
        this.packedValue = j;
    }

    public static final float getWidth(long j) {
        // Reads the low 32 bits as float bits, so a low word of 0x3F800000 yields a width of 1.0.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getHeight(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        long j = this.packedValue;
        // This exact packed value is printed as unspecified instead of as two numbers.
        if (j == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return DpFormatter.format(getWidth(j)) + " x " + DpFormatter.format(getHeight(j));
    }
}
