/*
 * Navigation directions for one fixed action id that carry a path and a url into the destination's
 * argument Bundle. A header title is always passed as null. Equality, hashing and text form use
 * path and url, and the text form also shows the null header title.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionTopToInternalWebCompose implements NavDirections
{
    public final String path;
    public final String url;
    
    public ActionTopToInternalWebCompose(final String path, final String url) {
        this.path = path;
        this.url = url;
    }
    
    @Override
    public final int getActionId() {
        // The same id is returned for every instance; only the arguments differ.
        return R.id.action_top_to_internalWebCompose;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ActionTopToInternalWebCompose) {
                final ActionTopToInternalWebCompose other = (ActionTopToInternalWebCompose)o;
                // Null-safe comparison, so two directions with null paths and equal urls are
                // equal.
                if (java.util.Objects.equals(this.path, other.path) && java.util.Objects.equals(this.url, other.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("path", this.path);
        bundle.putString("url", this.url);
        // The key is always written, with a null value, so the destination finds headerTitle
        // present but unset.
        bundle.putString("headerTitle", (String)null);
        return bundle;
    }
    
    @Override
    public final int hashCode() {
        final String path = this.path;
        int hashCode = 0;
        int hashCode2;
        // A null field adds 0 to the hash.
        if (path == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = path.hashCode();
        }
        final int n = hashCode2 * 31;
        final String url = this.url;
        if (url != null) {
            hashCode = url.hashCode();
        }
        // The last multiply by 31 adds no value for headerTitle, which is always null. Example:
        // path null and url "a" give (0 * 31 + 97) * 31 = 3007.
        return (n + hashCode) * 31;
    }
    
    @Override
    public final String toString() {
        final String path = this.path;
        final String url = this.url;
        return "ActionTopToInternalWebCompose(path=" + path + ", url=" + url + ", headerTitle=null)";
    }
}
