/*
 * Receives Boolean values for a LoginAccountFragment; a false value does nothing. A true value
 * records a warning effect whose text comes from a fragment string. It then tries to navigate to
 * destination 2131361962 with an empty Bundle. Every call returns dea.a.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountFragment;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;

public final class LoginAccountFlowCollector implements zi3 {
    public final LoginAccountFragment fragment;

    public LoginAccountFlowCollector(LoginAccountFragment loginAccountFragment) {
        this.fragment = loginAccountFragment;
    }

    @Override
    public final Object g(Object object, nx1 continuation) {
        if ((Boolean)object) {
            LoginAccountFragment loginAccountFragment = this.fragment;
            ErrorContext errorContext = loginAccountFragment.appSharedEventer;
            if (errorContext == null) {
                // appSharedEventer must be set before a true value arrives; otherwise the helper
                // is called and the following throw null follows.
                FragmentNavigationUtils.throwUninitialized("appSharedEventer");
                throw null;
            }
            errorContext.record(new AppSharedEffects.Warn(Objects.requireNonNull(loginAccountFragment.q(2132017233)), false));
            Bundle bundle = BundleUtils.of(Arrays.copyOf(new IndexedPair[0], 0));
            Activity activity = loginAccountFragment.j();
            // Navigation is skipped when the fragment has no activity or the activity is
            // finishing, but the warning has already been recorded.
            if (activity != null && !activity.isFinishing()) {
                try {
                    ViewScope viewScope = CoroutineLauncher.findNavController(loginAccountFragment);
                    NavEntry navEntry = viewScope.navState.currentEntry();
                    // The navigate call runs only when the current entry can find the same
                    // destination id. An IllegalStateException from the lookup or the navigation
                    // is swallowed, leaving no navigation.
                    if ((navEntry != null ? navEntry.findDestination(2131361962) : null) != null) {
                        viewScope.navigate(2131361962, bundle, null);
                    }
                }
                catch (IllegalStateException illegalStateException) {
                }
            }
        }
        return dea.a;
    }
}
