/*
 * Pairs a boolean with an optional Throwable, and keeps one shared false instance and one shared
 * true instance unless UnsafeTarget.SKIP_CACHE is set.
 */
package unnamed;

public final class CachedFlag {
    public static CachedFlag FALSE_INSTANCE;
    public static CachedFlag TRUE_INSTANCE;
    public final boolean flag;
    public final Throwable throwable;

    static {
        // When SKIP_CACHE is set, both shared instances stay null.
        if (UnsafeTarget.SKIP_CACHE) {
            FALSE_INSTANCE = null;
            TRUE_INSTANCE = null;
        } else {
            FALSE_INSTANCE = new CachedFlag(null, false);
            TRUE_INSTANCE = new CachedFlag(null, true);
        }
    }

    public CachedFlag(Throwable throwable2, boolean flag2) {
        this.flag = flag2;
        this.throwable = throwable2;
    }
}
