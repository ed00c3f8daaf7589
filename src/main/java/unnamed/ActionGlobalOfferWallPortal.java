/*
 * Navigation directions that carry one URL to the offer-wall portal. The navigation controller
 * reads the action id from getActionId and the URL from the bundle that getArguments builds.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The offer-wall portal's page (OfferWallPortalComposeFragment) at the given URL.
 */
public final class ActionGlobalOfferWallPortal implements NavDirections {
    public final String url;

    public ActionGlobalOfferWallPortal(String url) {
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_offerWallPortal;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the URL back under the key "url".
        bundle.putString("url", this.url);
        return bundle;
    }
}
