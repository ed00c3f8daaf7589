package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The store's web page in the older WebViewFragment (WebViewFragmentFactory.newSearchPage); the
 * twin of InternalWebNavigation, which opens the Compose page.
 */
public final class ActionStoreToInternalWeb implements NavDirections {
    public final String path;
    public final String url;

    public ActionStoreToInternalWeb(String path, String url) {
        this.path = path;
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_store_to_internalWeb;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("path", this.path);
        bundle.putString("url", this.url);
        bundle.putString("headerTitle", null);
        return bundle;
    }
}
