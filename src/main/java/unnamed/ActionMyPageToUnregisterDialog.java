/*
 * Describes one navigation action from the my-page screen to the unregister dialog, carrying the
 * isWebLinked flag. The navigation library takes the destination from getActionId and the
 * arguments from getArguments, and equals, hashCode and toString make two instances with the same
 * flag interchangeable.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.R;

public final class ActionMyPageToUnregisterDialog implements NavDirections {
    public final boolean isWebLinked;

    public ActionMyPageToUnregisterDialog(boolean isWebLinked) {
        this.isWebLinked = isWebLinked;
    }

    public final int getActionId() {
        return R.id.action_myPage_to_unregisterDialog;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionMyPageToUnregisterDialog) && this.isWebLinked == ((ActionMyPageToUnregisterDialog) obj).isWebLinked;
        }
        return true;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The request key is fixed, so isWebLinked is the only value that differs between
        // instances.
        bundle.putString("request_key", "MY_PAGE_REQUEST_KEY_UNREGISTER");
        bundle.putBoolean("is_web_linked", this.isWebLinked);
        return bundle;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isWebLinked) + 406440823;
    }

    public final String toString() {
        return "ActionMyPageToUnregisterDialog(requestKey=MY_PAGE_REQUEST_KEY_UNREGISTER, isWebLinked=" + this.isWebLinked + ")";
    }


}
