/*
 * Wraps a float dp value with ordering, equality, hashing and a debug string, where NaN marks an
 * unspecified value.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    @Override
    public final int compareTo(Object o) {
        float other = ((Dp) o).value;
        return compare(this.value, other);
    }

    /**
     * Any NaN operand makes the result 0, so Dp(NaN) compares as equal to Dp(1f), while equals,
     * which uses Float.compare directly, returns false.
     */
    public static int compare(float value, float other) {
        if (Float.isNaN(value) || Float.isNaN(other)) {
            return 0;
        }
        return Float.compare(value, other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dp) {
            float other = ((Dp) obj).value;
            return Float.compare(this.value, other) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return toDebugString(this.value);
    }

    /**
     * 16f prints as 16.0.dp, and NaN prints as Dp.Unspecified.
     */
    public static String toDebugString(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }

    public static final boolean isEqual(float value, float other) {
        return Float.compare(value, other) == 0;
    }
}
