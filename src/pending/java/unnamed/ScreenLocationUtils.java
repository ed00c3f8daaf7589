/*
 * Reads the composition's host view and returns its on-screen position as two floats packed into
 * one long.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ScreenLocationUtils {
    public static final ThreadLocal locationCache = new ThreadLocal();

    public static final long getWindowLocationOnScreen(LocalReaderScope scope) {
        View view = (View) UiHelpers.readCompositionLocal(scope, AndroidCompositionLocals_androidKt.f);
        // Each thread keeps one int[2] buffer, created on first use and reused by later calls on
        // that thread.
        ThreadLocal threadLocal = locationCache;
        Object location = threadLocal.get();
        if (location == null) {
            location = new int[2];
            threadLocal.set(location);
        }
        int[] coordinates = (int[]) location;
        view.getLocationOnScreen(coordinates);
        float x = coordinates[0];
        float y = coordinates[1];
        // Packs the float bits of x into the high half and of y into the low half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
