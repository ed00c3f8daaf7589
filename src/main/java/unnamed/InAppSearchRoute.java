package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A page by its URL (the in-app book search among them) in WebViewComposeFragment
 * (WebViewFragmentFactory.newTopTabUrlPage, the promoted list's others button).
 */
public final class InAppSearchRoute implements NavDirections {
    public final String url;

    public InAppSearchRoute(String url) {
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_inAppSearch;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }
}
