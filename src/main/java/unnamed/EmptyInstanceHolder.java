/*
 * Holds a shared EMPTY instance created at class load and a volatile instance field that starts
 * null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyInstanceHolder {
    public static volatile EmptyInstanceHolder instance;
    public static final EmptyInstanceHolder EMPTY = new EmptyInstanceHolder();

    static {
        Map emptyMap = Collections.EMPTY_MAP;
    }
}
