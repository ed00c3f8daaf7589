/*
 * One click listener serves two buttons of the held dialog fragment, and the kind passed at
 * construction picks the behavior. Kind 0 navigates from the dialog to the account settings
 * destination. Any other kind logs a tracking event and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import io.repro.android.Repro;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountLoggedInDialogFragment;

public final class LoginAccountLoggedInAction implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 navigates, and every other value closes.
     */
    public final int kind;
    public final LoginAccountLoggedInDialogFragment fragment;

    public LoginAccountLoggedInAction(LoginAccountLoggedInDialogFragment loginAccountLoggedInDialogFragment, int i) {
        this.kind = i;
        this.fragment = loginAccountLoggedInDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Bundle args = new Bundle();
                Activity activity = this.fragment.getActivity();
                // Navigation is skipped when the fragment has no activity or its activity is
                // finishing, so a late tap does nothing.
                if (!(activity == null || activity.isFinishing())) {
                    try {
                        // findNavController throws IllegalStateException when no NavController can
                        // be reached from the fragment; the empty catch turns the tap into a no-op
                        // in that case.
                        NavController navController = NavHostFragment.findNavController(this.fragment);
                        NavDestination destination = navController.getCurrentDestination();
                        // Navigation happens only when the current destination defines this
                        // action, which avoids calling navigate from a destination that lacks it,
                        // such as after the screen has already changed.
                        if ((destination != null ? destination.getAction(R.id.action_loginAccountLoggedIn_to_settingsAccount) : null) != null) {
                            navController.navigate(R.id.action_loginAccountLoggedIn_to_settingsAccount, args, null);
                        }
                    } catch (IllegalStateException ignored) {
                    }
                }
                return;
            // The close tap logs the tracking event first and then dismisses the dialog.
            default:
                Repro.track("login_complete_tap_close_button");
                this.fragment.dismiss();
        }
    }
}
