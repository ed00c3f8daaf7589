/*
 * Holds the int constant 0 and builds a vq6(0) during class initialization.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new vq6(0);
    }
}
