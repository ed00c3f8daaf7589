package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;

/**
 * My page with the token a registration or an address change returns with
 * (WebViewFragmentFactory.newLoginPage), when the settings list TopTabFragment as a legacy screen;
 * the twin of ActionGlobalMyPage.
 */
public final class ActionGlobalMyPage2 implements NavDirections {
    public final String registerAccountToken;
    public final String editEmailToken;
    public final LoginFrom loginFrom;

    public ActionGlobalMyPage2(String registerAccountToken, String editEmailToken, LoginFrom loginFrom) {
        this.registerAccountToken = registerAccountToken;
        this.editEmailToken = editEmailToken;
        this.loginFrom = loginFrom;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_myPage2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("registerAccountToken", this.registerAccountToken);
        bundle.putString("editEmailToken", this.editEmailToken);
        bundle.putBoolean("doUnregister", false);
        bundle.putSerializable("loginFrom", this.loginFrom);
        return bundle;
    }
}
