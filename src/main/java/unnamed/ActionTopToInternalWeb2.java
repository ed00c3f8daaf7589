package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The top's web page in the older WebViewFragment when the settings list TopTabFragment as a legacy
 * screen (WebViewFragmentFactory.newTabPage); the twin of ActionTopToInternalWeb.
 */
public final class ActionTopToInternalWeb2 implements NavDirections {
    public final String path;
    public final String url;

    public ActionTopToInternalWeb2(String path, String url) {
        this.path = path;
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_top_to_internalWeb2;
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
