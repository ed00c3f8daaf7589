package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A page by its URL (the in-app book search among them) in the older WebViewFragment, when the
 * settings list WebViewFragment as a legacy screen; the twin of InAppSearchRoute.
 */
public final class BrowserSearchRoute implements NavDirections {
    public final String url;

    public BrowserSearchRoute(String url) {
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_browserSearch;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }
}
