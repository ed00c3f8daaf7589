/*
 * Helpers that wrap a new android Path and map PathDirection to Path.Direction.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
    public static final PathWrapper createPath() {
        return new PathWrapper(new Path());
    }

    public static final Path.Direction toDirection(PathDirection direction) {
        int ordinal = direction.ordinal();
        // Ordinal 0 maps to CCW and 1 to CW. Any other ordinal goes to
        // Unreachable.throwNotSupported, and the null return is reached only after that call.
        switch (ordinal) {
            case 0:
                return Path.Direction.CCW;
            case 1:
                return Path.Direction.CW;
            default:
                Unreachable.throwNotSupported();
                return null;
        }
    }
    
    public static final void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }
}
