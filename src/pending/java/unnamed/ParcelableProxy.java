/*
 * Binder proxy for a remote interface that passes the binder, a string and an int straight to its
 * base class.
 */
package unnamed;

import android.os.IBinder;

public final class ParcelableProxy extends BaseBinderProxy implements RemoteInterface {
    public ParcelableProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
