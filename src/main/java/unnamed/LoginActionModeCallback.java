/*
 * Action-mode callback for text selection in the login account fragment. It has the fragment's
 * static helper strip the menu down to the paste entry when the mode is created and again each
 * time it is prepared. Clicks and teardown do nothing of their own.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountFragment;

public final class LoginActionModeCallback implements ActionMode.Callback {
    public final LoginAccountFragment fragment;

    public LoginActionModeCallback(LoginAccountFragment loginAccountFragment) {
        this.fragment = loginAccountFragment;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Clicks are left to the text field's default handling.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Under the ActionMode.Callback contract, a false return here cancels the action mode, so
        // the helper's result decides whether the mode starts.
        return LoginAccountFragment.removeMenuItemsExceptPaste(this.fragment, menu);
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Trimming again on each prepare keeps the menu reduced whenever the mode is refreshed.
        return LoginAccountFragment.removeMenuItemsExceptPaste(this.fragment, menu);
    }
}
