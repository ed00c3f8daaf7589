/*
 * Static argument checks: an equality test that accepts nulls, a non-null check that reports
 * through ErrorThrower.fail, and positivity checks that throw IllegalArgumentException.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final TaggedValue EMPTY_POOL = new TaggedValue(18);

    public static boolean areEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            ErrorThrower.fail(str);
        }
    }

    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            // Zero and negatives fail; the name "size" with value 0 gives the message "size > 0
            // required but it was 0".
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    public static void requirePositiveLong(String str, long j) {
        if (j <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + j);
        }
    }
}
