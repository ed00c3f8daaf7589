/*
 * Static forwarders to two Window.Callback methods: one handles a search request with its
 * SearchEvent, the other starts an action mode of a given type.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class cwa {
    public static boolean a(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static ActionMode b(Window.Callback callback, ActionMode.Callback callback2, int type) {
        return callback.onWindowStartingActionMode(callback2, type);
    }
}
