/*
 * p0 subclass keyed by a CoroutineKey; every instance shares one static c9a.
 */
package unnamed;

public final class PooledDelegate extends p0 {
    public static final c9a sharedPool;
    public boolean dirty;

    static {
        sharedPool = new c9a(3);
    }

    public PooledDelegate(CoroutineKey key) {
        super(key);
    }
}
