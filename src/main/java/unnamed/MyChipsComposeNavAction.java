/*
 * Describes a global navigation action that carries one url to its destination, exposing a fixed
 * action id and packing the url into a Bundle under the "url" key. Equality, hashing and toString
 * all derive from that url alone, so two actions with the same url are interchangeable.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class MyChipsComposeNavAction implements NavDirections {
    public final String url;

    public MyChipsComposeNavAction(String url) {
        // A null url is rejected here, so equals, hashCode and getArguments use it without checks.
        url.getClass();
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_myChipsComposeFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyChipsComposeNavAction)) {
            return false;
        }
        MyChipsComposeNavAction myChipsComposeNavAction = (MyChipsComposeNavAction) obj;
        if (!java.util.Objects.equals(this.url, myChipsComposeNavAction.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only the url.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalMyChipsComposeFragment(url=" + this.url + ")";
    }
}
