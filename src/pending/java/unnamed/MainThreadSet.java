/*
 * Holds a set whose assertNoPendingItems checks that the call is on the main thread and that the
 * set is empty.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadSet {
    public final HashSet items = new HashSet();

    public final void assertNoPendingItems() {
        // The main looper's thread is stored in CommonUtils.uiThread on first use, so later calls
        // only compare thread identity.
        if (CommonUtils.uiThread == null) {
            Looper mainLooper = Looper.getMainLooper();
            CommonUtils.uiThread = mainLooper.getThread();
        }
        Thread currentThread = Thread.currentThread();
        if (currentThread != CommonUtils.uiThread) {
            CoroutineErrors.fail("Must be called on the Main thread.");
            return;
        }
        Iterator iterator = this.items.iterator();
        if (iterator.hasNext()) {
            throw CommonHelpers.newClassCastException(iterator);
        }
    }
}
