/*
 * Sets DEFAULT_INDEX to 0 and makes two setup calls when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_INDEX;

    static {
        long value = 4284900966L;
        DEFAULT_INDEX = 0;
        lg.g(value);
        DimensionUtils.create(0f, 0f, 3);
    }
}
