/*
 * Abstract BroadcastReceiver holding two zero codes; INITIAL_CODE, being set in a static block, is
 * not inlined as a constant.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class ReceiverConstants extends BroadcastReceiver {
    public static final int DEFAULT_CODE = 0;
    public static final int INITIAL_CODE;

    static {
        INITIAL_CODE = 0;
    }
}
