package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;

/**
 * My page from the top (WebViewFragmentFactory.newHomePage); no token, no unregistering. The twin
 * of ActionTopToMyPage2, used when the settings list TopTabFragment as a legacy screen.
 */
public final class ActionTopToMyPage implements NavDirections {
    public final LoginFrom loginFrom;

    public ActionTopToMyPage(LoginFrom loginFrom) {
        this.loginFrom = loginFrom;
    }

    @Override
    public final int getActionId() {
        return R.id.action_top_to_myPage;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("registerAccountToken", null);
        bundle.putString("editEmailToken", null);
        bundle.putBoolean("doUnregister", false);
        bundle.putSerializable("loginFrom", this.loginFrom);
        return bundle;
    }
}
