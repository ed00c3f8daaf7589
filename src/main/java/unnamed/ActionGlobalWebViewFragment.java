package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A detail page in the older WebViewFragment, when the settings list WebViewFragment as a legacy
 * screen (WebViewFragmentFactory.newDetailPage); the twin of WebViewFragmentAction.
 */
public final class ActionGlobalWebViewFragment implements NavDirections {
    public final String path;
    public final String url;
    public final String headerTitle;

    public ActionGlobalWebViewFragment(String path, String url, String headerTitle) {
        this.path = path;
        this.url = url;
        this.headerTitle = headerTitle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_webViewFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("path", this.path);
        bundle.putString("url", this.url);
        bundle.putString("headerTitle", this.headerTitle);
        return bundle;
    }
}
