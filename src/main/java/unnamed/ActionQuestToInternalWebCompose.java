/*
 * Navigation directions that carry a path and a URL to the Compose web page. Each getArguments
 * call builds a new bundle, and that bundle always holds a null header title.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The quest's web page in WebViewComposeFragment (WebViewFragmentFactory.newWebPage); the twin of
 * InternalWebAction, which opens the older WebViewFragment.
 */
public final class ActionQuestToInternalWebCompose implements NavDirections {
    public final String path;
    public final String url;

    public ActionQuestToInternalWebCompose(String path, String url) {
        this.path = path;
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_quest_to_internalWebCompose;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("path", this.path);
        bundle.putString("url", this.url);
        // Because the null title is written here, WebViewComposeViewModel gets a null headerTitle
        // and WebViewLinkScreen shows the page's own title in the bar instead.
        bundle.putString("headerTitle", null);
        return bundle;
    }
}
