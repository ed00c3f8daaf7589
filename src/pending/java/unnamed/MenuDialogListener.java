/*
 * Ties a menu to the dialog that shows it. Clicks pick items through the adapter, dismissal tells
 * the adapter the menu closed, and the menu or back key closes both menu and dialog. The dialog,
 * menu and adapter fields are set from outside and must be in place before the dialog is shown,
 * since most callbacks use them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, vk6 {
    public hb dialog;
    public yk9 menu;
    public lr5 adapter;

    @Override // unnamed.vk6
    public final void a(MenuBuilder menuBuilder, boolean z) {
        hb hbVar;
        // Dismisses only when everything is closing (z is true) or when the closing menu is this
        // dialog's own menu; a different menu closing with z false leaves the dialog open.
        if ((z || menuBuilder == this.menu) && (hbVar = this.dialog) != null) {
            hbVar.dismiss();
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBuilder menuBuilder = this.menu;
        lr5 lr5Var = this.adapter;
        // The adapter's D wrapper is created on the first click and then reused, so every click
        // position maps through the same object.
        if (lr5Var.D == null) {
            lr5Var.D = new kr5(lr5Var);
        }
        menuBuilder.q(lr5Var.D.getItem(i), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Whatever causes the dismissal, the adapter is told that this menu closed, with true.
        this.adapter.a(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Window window;
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        View decorView2;
        KeyEvent.DispatcherState keyDispatcherState2;
        MenuBuilder menuBuilder = this.menu;
        // Key codes 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK. A first press with no
        // repeat starts tracking on the decor view and is consumed, so the matching release can be
        // recognised.
        if (i == 82 || i == 4) {
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null && (decorView2 = window2.getDecorView()) != null && (keyDispatcherState2 = decorView2.getKeyDispatcherState()) != null) {
                    keyDispatcherState2.startTracking(keyEvent, this);
                    return true;
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled() && (window = this.dialog.getWindow()) != null && (decorView = window.getDecorView()) != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null && keyDispatcherState.isTracking(keyEvent)) {
                menuBuilder.c(true);
                dialogInterface.dismiss();
                return true;
            }
        }
        // Other keys, and menu or back events not consumed above (a repeat, or a window with no
        // decor view), are offered to the menu as shortcuts.
        return menuBuilder.performShortcut(i, keyEvent, 0);
    }

    @Override // unnamed.vk6
    public final boolean x0(MenuBuilder menuBuilder) {
        return false;
    }
}
