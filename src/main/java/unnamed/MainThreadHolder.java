/*
 * Reads the id of the thread behind Android's main Looper once at class load, and stores -1 if
 * that lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long MAIN_THREAD_ID;

    static {
        long id;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
            id = -1;
        }
        MAIN_THREAD_ID = id;
    }
}
