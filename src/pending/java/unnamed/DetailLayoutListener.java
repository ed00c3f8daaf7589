/*
 * A layout-change listener with two modes, set by whichever constructor is used. Mode 0 holds a
 * list-detail fragment and a dual-pane layout, and mode 1 holds a divider controller and a divider
 * view. The container and target fields hold different types in each mode and are cast back in
 * onLayoutChange.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.AbstractListDetailFragment;

public final class DetailLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final ViewGroup container;
    public final Object target;

    public DetailLayoutListener(AbstractListDetailFragment abstractListDetailFragment, DualPaneLayout paneLayout) {
        type = 0;
        target = abstractListDetailFragment;
        container = paneLayout;
    }

    public DetailLayoutListener(DividerController dividerController, View divider) {
        type = 1;
        container = dividerController;
        target = divider;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (type) {
            case 0:
                // Unregistered first, so this mode acts on only one layout pass.
                view.removeOnLayoutChangeListener(this);
                PaneBackCallback backCallback = ((AbstractListDetailFragment) target).w0;
                DualPaneLayout paneLayout = (DualPaneLayout) container;
                // The back callback is enabled only when the pane is both slideable and open.
                backCallback.setEnabled(paneLayout.slideable && paneLayout.isOpen());
                break;
            default:
                View divider = (View) target;
                // 0 is View.VISIBLE, so an invisible or gone divider is left alone. This mode
                // stays registered and checks again on every layout change.
                if (divider.getVisibility() == 0) {
                    ((DividerController) container).showDivider(divider);
                }
                break;
        }
    }
}
