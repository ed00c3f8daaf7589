/*
 * EMPTY is one shared xq6 built with 0, while createEmpty builds a fresh one on every call.
 */
package unnamed;

public abstract class EmptyFactory {
    public static final xq6 EMPTY = new xq6(0);

    public static final xq6 createEmpty() {
        return new xq6();
    }
}
