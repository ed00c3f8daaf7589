/*
 * Navigation directions for one action that carry a single LoginFrom value and build the argument
 * Bundle handed to the destination. Besides loginFrom, the bundle always gets two null token
 * strings and a false doUnregister flag, so equality, hashing and toString vary only with
 * loginFrom.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;

public final class ActionTopToMyPage2 implements NavDirections {
    public final LoginFrom loginFrom;

    public ActionTopToMyPage2(LoginFrom loginFrom) {
        this.loginFrom = loginFrom;
    }

    @Override
    public final int getActionId() {
        return R.id.actionTopToMyPage2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActionTopToMyPage2) {
            ActionTopToMyPage2 that = (ActionTopToMyPage2) other;
            // loginFrom is compared by reference, so two directions are equal only when they hold
            // the same LoginFrom object or both hold null.
            if (this.loginFrom == that.loginFrom) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("registerAccountToken", null);
        result.putString("editEmailToken", null);
        result.putBoolean("doUnregister", false);
        // The bundle type for loginFrom is chosen at run time. Parcelable is tried first, then
        // Serializable, and if LoginFrom is neither, no loginFrom key is written.
        Class<LoginFrom> loginFromClass = LoginFrom.class;
        boolean isParcelable = Parcelable.class.isAssignableFrom(loginFromClass);
        LoginFrom loginFrom2 = this.loginFrom;
        if (isParcelable) {
            result.putParcelable("loginFrom", (Parcelable) (Object) loginFrom2);
        } else if (Serializable.class.isAssignableFrom(loginFromClass)) {
            result.putSerializable("loginFrom", loginFrom2);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the result is loginFrom.hashCode() + 38347.
        return java.util.Objects.hashCode(this.loginFrom) + (Boolean.hashCode(false) * 31);
    }

    @Override
    public final String toString() {
        // The fixed arguments are printed as constants, so only loginFrom changes the text.
        return "ActionTopToMyPage2(registerAccountToken=null, editEmailToken=null, doUnregister=false, loginFrom=" + this.loginFrom + ')';
    }
}
