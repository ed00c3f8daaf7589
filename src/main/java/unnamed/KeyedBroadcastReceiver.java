/*
 * Broadcast receiver base sharing, across all subclasses, a static id counter starting at one and
 * a SparseArray.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class KeyedBroadcastReceiver extends BroadcastReceiver {
    public static int nextId = 1;
    public static final SparseArray entries = new SparseArray();
}
