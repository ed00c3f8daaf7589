/*
 * Describes one navigation action to a web view screen, carrying an optional path, URL and header
 * title. The action id comes from a generated resource, and the three strings are passed as Bundle
 * arguments under keys that match their field names. equals and hashCode compare all three strings
 * and accept null in any of them.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class WebViewFragmentAction implements NavDirections {

    public final String path;
    public final String url;
    public final String headerTitle;

    public WebViewFragmentAction(String path, String url, String headerTitle) {
        this.path = path;
        this.url = url;
        this.headerTitle = headerTitle;
    }

    @Override
    public int getActionId() {
        // A fixed id, so every instance targets the same destination no matter which strings it
        // carries.
        return R.id.action_global_webViewComposeFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof WebViewFragmentAction)) {
            return false;
        } else {
            WebViewFragmentAction wv = (WebViewFragmentAction)obj;
            if (!java.util.Objects.equals(this.path, wv.path)) {
                return false;
            } else if (!java.util.Objects.equals(this.url, wv.url)) {
                return false;
            } else {
                return java.util.Objects.equals(this.headerTitle, wv.headerTitle);
            }
        }
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, and a null field is stored as a null string rather
        // than left out.
        Bundle bundle = new Bundle();
        bundle.putString("path", this.path);
        bundle.putString("url", this.url);
        bundle.putString("headerTitle", this.headerTitle);
        return bundle;
    }

    @Override
    public int hashCode() {
        // The standard 31-multiplier fold with null counted as 0, matching the null-tolerant
        // comparisons in equals.
        int result = this.path == null ? 0 : this.path.hashCode();
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result * 31 + (this.headerTitle == null ? 0 : this.headerTitle.hashCode());
    }

    @Override
    public String toString() {
        return "ActionGlobalWebViewComposeFragment(path=" + this.path + ", url=" + this.url + ", headerTitle="
                + this.headerTitle + ")";
    }
}
