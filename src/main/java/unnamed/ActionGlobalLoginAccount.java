/*
 * Navigation action toward the global login-account destination that carries one LoginFrom value:
 * getActionId names the action and getArguments packs the value into a Bundle under the key
 * "loginFrom".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;

public final class ActionGlobalLoginAccount implements NavDirections {
    public final LoginFrom loginFrom;

    public ActionGlobalLoginAccount(LoginFrom loginFrom) {
        this.loginFrom = loginFrom;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_loginAccount;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type test is on the LoginFrom class itself, so the same branch is taken on every
        // call; if LoginFrom were neither Parcelable nor Serializable the Bundle would come back
        // empty.
        if (Parcelable.class.isAssignableFrom(LoginFrom.class)) {
            bundle.putParcelable("loginFrom", (Parcelable) (Object) this.loginFrom);
        } else {
            if (Serializable.class.isAssignableFrom(LoginFrom.class)) {
                bundle.putSerializable("loginFrom", this.loginFrom);
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionGlobalLoginAccount) {
                // Equality compares loginFrom by reference, and hashCode below uses
                // Objects.hashCode, which gives 0 for a null loginFrom.
                if (this.loginFrom == ((ActionGlobalLoginAccount) obj).loginFrom) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.loginFrom);
    }

    @Override
    public final String toString() {
        return "ActionGlobalLoginAccount(loginFrom=" + this.loginFrom + ")";
    }
}
