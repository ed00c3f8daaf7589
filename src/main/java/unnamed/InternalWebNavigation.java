/*
 * Navigation directions for one fixed action that carry a path and a URL. They expose the action's
 * resource id and turn the two strings into the argument bundle handed to the destination.
 * Equality and hashing cover both strings, so two instances with the same path and URL compare
 * equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class InternalWebNavigation implements NavDirections {
    public final String path;
    public final String url;

    public InternalWebNavigation(String path, String url) {
        this.path = path;
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_store_to_internalWebCompose;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InternalWebNavigation) {
                InternalWebNavigation that = (InternalWebNavigation) other;
                if (java.util.Objects.equals(this.path, that.path) && java.util.Objects.equals(this.url, that.url)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("path", this.path);
        bundle.putString("url", this.url);
        // The destination's argument set also has a header title key, which is always written as
        // null here, so the bundle holds three keys.
        bundle.putString("headerTitle", null);
        return bundle;
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        int result = str == null ? 0 : str.hashCode();
        String str2 = this.url;
        // Null-safe hashes of both strings are combined with factor 31 and then multiplied once
        // more, as a third always-null component would add 0; with both fields null the result is
        // 0.
        return ((result * 31) + (str2 != null ? str2.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "ActionStoreToInternalWebCompose(path=" + this.path + ", url=" + this.url + ", headerTitle=null)";
    }
}
