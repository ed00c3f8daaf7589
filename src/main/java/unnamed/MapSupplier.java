/*
 * Singleton Callable whose every call returns a new, empty, mutable HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public enum MapSupplier implements Callable {
    INSTANCE;

    @Override // java.util.concurrent.Callable
    public Object call() {
        return new HashMap();
    }
}
