/*
 * Holds one shared store, cast from the default adapter's value when the class first loads.
 */
package unnamed;

public abstract class AppSingletons {

    public static final SharedStore store;

    static {
        store = (SharedStore) DefaultConfig.defaultAdapter.getValue();
    }
}
