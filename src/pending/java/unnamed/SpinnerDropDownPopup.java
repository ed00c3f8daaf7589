/*
 * Popup list for a spinner. It keeps the hint text, the adapter and a horizontal offset set from
 * outside, and on each show computes its width and horizontal position from the spinner's padding,
 * width, drop-down width setting and layout direction, then shows itself and selects the spinner's
 * current item. Only a show that starts with the popup hidden registers a global layout listener
 * on the spinner, paired with a dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class SpinnerDropDownPopup extends yr5 implements ht {
    public CharSequence hintText;
    public ct listAdapter;
    public int originalHorizontalOffset;
    public final jt spinner;
    public final Rect tempRect;

    public SpinnerDropDownPopup(jt spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969888, 0);
        this.spinner = spinner;
        this.tempRect = new Rect();
        this.M = spinner;
        this.W = true;
        PopupWindow popupWindow = this.X;
        // A focusable popup lets the list take focus and key input.
        popupWindow.setFocusable(true);
        this.N = new dt(0, this);
    }

    @Override
    public final CharSequence d() {
        return this.hintText;
    }

    @Override
    public final void f(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    @Override
    public final void k(int i) {
        // Added to the horizontal position in updateDropDownLayout.
        this.originalHorizontalOffset = i;
    }

    @Override
    public final void l(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.X;
        // Taken before show: the listener registration at the end runs only when the popup was
        // hidden.
        boolean wasShowing = popupWindow.isShowing();
        updateDropDownLayout();
        // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the soft keyboard
        // and may extend over it.
        popupWindow.setInputMethodMode(2);
        show();
        fx2 listView = this.c;
        // Choice mode 1 is single choice, so setItemChecked below marks exactly one row.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        jt spinner = this.spinner;
        int selectedPosition = spinner.getSelectedItemPosition();
        fx2 currentListView = this.c;
        // The selection is synced only while the popup is showing; the list is re-read and
        // null-checked first.
        if (popupWindow.isShowing() && currentListView != null) {
            currentListView.setListSelectionHidden(false);
            currentListView.setSelection(selectedPosition);
            // Choice mode 0 means none; after the single-choice setting above, this check passes.
            if (currentListView.getChoiceMode() != 0) {
                currentListView.setItemChecked(selectedPosition, true);
            }
        }
        if (wasShowing) {
            return;
        }
        ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
        // A null observer skips both listeners.
        if (viewTreeObserver != null) {
            zs layoutListener = new zs(1, this);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            // The dismiss listener receives the same layout listener that was just registered.
            popupWindow.setOnDismissListener(new et(this, layoutListener));
        }
    }

    @Override
    public final void n(ListAdapter adapter) {
        // Kept as a ct because updateDropDownLayout measures it in wrap-content mode; an adapter
        // that is not a ct fails the cast.
        super.n(adapter);
        this.listAdapter = (ct) adapter;
    }

    /**
     * Passes a width to p and stores a horizontal position in D, from the background padding, the
     * spinner's padding and width, its drop-down width, its layout direction and the stored
     * offset.
     */
    public final void updateDropDownLayout() {
        int horizontalOffset;
        PopupWindow popupWindow = this.X;
        Drawable background = popupWindow.getBackground();
        jt spinner = this.spinner;
        Rect rect = spinner.F;
        if (background != null) {
            // Padding is written into spinner.F, not into tempRect.
            background.getPadding(rect);
            // Layout direction 1 is RTL, which shifts by the right padding; LTR shifts by minus
            // the left padding, e.g. left padding 8 gives -8.
            horizontalOffset = spinner.getLayoutDirection() == 1 ? rect.right : -rect.left;
        } else {
            // Without a background the rect is zeroed, so the wrap-content cap below is the full
            // screen width.
            horizontalOffset = 0;
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int spinnerWidth = spinner.getWidth();
        int dropDownWidth = spinner.E;
        // -2 is wrap content, -1 is match parent
        if (dropDownWidth == -2) {
            // Example: a 1080-pixel screen with padding 8 on each side caps at 1064; content 1200
            // becomes 1064, and the max with a 300-wide spinner's inner 268 (padding 16 and 16)
            // stays 1064.
            int contentWidth = spinner.a(this.listAdapter, popupWindow.getBackground());
            int maxWidth = (spinner.getContext().getResources().getDisplayMetrics().widthPixels - rect.left) - rect.right;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            p(Math.max(contentWidth, (spinnerWidth - paddingLeft) - paddingRight));
        } else if (dropDownWidth == -1) {
            p((spinnerWidth - paddingLeft) - paddingRight);
        } else {
            p(dropDownWidth);
        }
        // LTR example: paddingLeft 16, stored offset 0 and horizontalOffset -8 give 8; RTL starts
        // from spinnerWidth minus paddingRight, subtracts C and the stored offset, then adds the
        // right padding.
        this.D = spinner.getLayoutDirection() == 1
                ? (((spinnerWidth - paddingRight) - this.C) - this.originalHorizontalOffset) + horizontalOffset
                : paddingLeft + this.originalHorizontalOffset + horizontalOffset;
    }
}
