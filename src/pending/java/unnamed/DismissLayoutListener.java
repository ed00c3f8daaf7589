/*
 * Popup dismiss callback that removes the global layout listener it was built with from the view
 * tree of the owner's spinner, so that listener stops receiving layout passes once the popup
 * closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DismissLayoutListener implements PopupWindow.OnDismissListener {
    public final SpinnerDropDownPopup owner;
    public final ViewTreeLayoutListener layoutListener;

    public DismissLayoutListener(SpinnerDropDownPopup owner, ViewTreeLayoutListener layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver vto = owner.spinner.getViewTreeObserver();
        // No removal is attempted when the spinner returns no observer.
        if (vto != null) {
            vto.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
