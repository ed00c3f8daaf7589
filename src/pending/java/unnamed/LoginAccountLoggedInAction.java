package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.LinkedHashMap;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountLoggedInDialogFragment;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel;

public final class LoginAccountLoggedInAction implements w44 {
    public final int kind;
    public final LoginAccountLoggedInDialogFragment fragment;

    public LoginAccountLoggedInAction(LoginAccountLoggedInDialogFragment loginAccountLoggedInDialogFragment, int i) {
        this.kind = i;
        this.fragment = loginAccountLoggedInDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Bundle args = mj1.o(new xc7[0]);
                Activity activity = this.fragment.j();
                // Does nothing once the activity is gone or finishing.
                if (!(activity == null || activity.isFinishing())) {
                    try {
                        ix6 navController = m66.m(this.fragment);
                        bw6 destination = navController.b.h();
                        // Navigates only when the current destination resolves this id. An
                        // IllegalStateException from the lookup is ignored.
                        if ((destination != null ? destination.g(2131361958) : null) != null) {
                            navController.b(2131361958, args, null);
                        }
                    } catch (IllegalStateException ignored) {
                    }
                }
                return dea.a;
            // The close tap logs the tracking event first and then dismisses through Z(false,
            // false).
            default:
                ((LoginAccountViewModel) this.fragment.viewModelDelegate.getValue()).delegate.logEvent(new TrackingEvent("login_complete_tap_close_button", true, true, new LinkedHashMap()));
                this.fragment.Z(false, false);
                return dea.a;
        }
    }
}
