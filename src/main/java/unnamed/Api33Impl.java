/*
 * Static pass-throughs that read and set AbsListView's selected-child-view-enabled flag, a
 * platform call added in API 33.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class Api33Impl {
    public static boolean a(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    public static void b(AbsListView absListView, boolean enabled) {
        absListView.setSelectedChildViewEnabled(enabled);
    }
}
