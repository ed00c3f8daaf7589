/*
 * Holds a shared zero-length long array, set once when the class initializes.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new LongArrayList(0);
        EMPTY_LONGS = new long[0];
    }
}
