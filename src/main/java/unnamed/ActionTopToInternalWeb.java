/*
 * Navigation directions for the action id returned by getActionId, carrying a path and a url.
 * getArguments packs both into a new Bundle together with a headerTitle entry that is always null.
 * equals, hashCode and toString cover path and url only, because headerTitle has no field and
 * never varies.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionTopToInternalWeb implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_top_to_internalWeb;
    }

    public final String path;
    public final String url;

    public ActionTopToInternalWeb(String path, String url) {
        this.path = path;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ActionTopToInternalWeb)) {
                ActionTopToInternalWeb other = (ActionTopToInternalWeb) obj;
                if (java.util.Objects.equals(this.path, other.path)) {
                    if (java.util.Objects.equals(this.url, other.url)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        bundle.putString("path", path);
        bundle.putString("url", url);
        // The key is written with a null value, so the bundle always contains headerTitle even
        // though it carries no title.
        bundle.putString("headerTitle", null);
        return bundle;
    }

    @Override
    public final int hashCode() {
        String key1 = this.path;
        // A null field counts as 0; e.g. path hash 1 and url hash 2 give (1 * 31 + 2) * 31 = 1023,
        // and two null fields give 0.
        int result = (key1 == null ? 0 : key1.hashCode()) * 31;

        String key2 = this.url;
        return (result + (key2 != null ? key2.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "ActionTopToInternalWeb(path=" + path + ", url=" + url + ", headerTitle=null)";
    }
}
