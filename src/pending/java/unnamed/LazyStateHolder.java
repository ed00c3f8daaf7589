/*
 * Holds one shared lazy value created by ub2.e0 with mode NONE and initialised by d6(27).
 */
package unnamed;

public abstract class LazyStateHolder {
    public static final ui5 lazyState = ub2.e0(pn5.NONE, new d6(27));
}
