/*
 * Chooses one of two back-callback providers by API level, 34 and up or older, and keeps it in a
 * final field.
 */
package unnamed;

import android.os.Build;

public final class BackCompatHelper implements aya {
    public final ol2 backCallbackProvider;

    public BackCompatHelper() {
        ol2 provider;
        if (Build.VERSION.SDK_INT >= 34) {
            provider = pl2.a;
        } else {
            provider = zf4.R;
        }
        this.backCallbackProvider = provider;
        // Calls pib.l once with the eight single-bit values 1 through 128, and its result is
        // discarded.
        pib.l(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
