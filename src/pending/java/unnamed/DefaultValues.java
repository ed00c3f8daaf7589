/*
 * Builds a shared ih9 from e24(9) and a size packed by nba.g from 48 and 48.
 */
package unnamed;

public abstract class DefaultValues {
    public static final ih9 DEFAULT_SHAPE;
    public static final long DEFAULT_SIZE;

    static {
        e24 value = new e24(9);
        DEFAULT_SHAPE = new ih9(value);
        DEFAULT_SIZE = nba.g(48.0f, 48.0f);
    }
}
