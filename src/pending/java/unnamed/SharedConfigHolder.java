/*
 * Holds one shared nullable value source, created once when the class is initialised.
 */
package unnamed;

public abstract class SharedConfigHolder {
    public static final NullableValueSource SHARED_CONFIG;

    static {
        e24 factory = new e24(7);
        SHARED_CONFIG = new NullableValueSource(factory);
    }
}
