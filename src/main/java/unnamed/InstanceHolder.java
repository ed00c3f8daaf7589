/*
 * Holds a shared EMPTY instance, created once in the static initializer. It also has a volatile
 * instance slot whose writes other threads see at once.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InstanceHolder {
    public static final InstanceHolder EMPTY;
    public static volatile InstanceHolder instance;

    static {
        InstanceHolder instanceHolder = new InstanceHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = instanceHolder;
    }
}
