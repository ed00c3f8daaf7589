/*
 * Carries the four values for one navigation action, named by a generated resource id, as an
 * androidx NavDirections object. The navigation library reads getActionId and getArguments to pick
 * the destination and build its argument Bundle. Equality and hashing use all four fields, so two
 * instances built from the same values compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.R;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus;

public final class ActionLoginAccountToLoginAccountConfirm implements NavDirections {
    public final LoginFrom loginFrom;
    public final MechaAccountRegisterStatus loginStatus;
    public final String mechacomicId;
    public final String password;

    @Override
    public final int getActionId() {
        return R.id.action_loginAccount_to_loginAccountConfirm;
    }

    /**
     * A null loginStatus, mechacomicId or password throws NullPointerException from getClass
     * before any field is assigned. loginFrom is not checked and may be null.
     */
    public ActionLoginAccountToLoginAccountConfirm(MechaAccountRegisterStatus loginStatus, String mechacomicId, String password, LoginFrom loginFrom) {
        loginStatus.getClass();
        mechacomicId.getClass();
        password.getClass();
        this.loginStatus = loginStatus;
        this.mechacomicId = mechacomicId;
        this.password = password;
        this.loginFrom = loginFrom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionLoginAccountToLoginAccountConfirm) {
                ActionLoginAccountToLoginAccountConfirm actionLoginAccountToLoginAccountConfirm = (ActionLoginAccountToLoginAccountConfirm) other;
                // loginFrom is compared by reference, while the other three fields use
                // Objects.equals, which also treats two nulls as equal.
                if (java.util.Objects.equals(this.loginStatus, actionLoginAccountToLoginAccountConfirm.loginStatus) && java.util.Objects.equals(this.mechacomicId, actionLoginAccountToLoginAccountConfirm.mechacomicId) && java.util.Objects.equals(this.password, actionLoginAccountToLoginAccountConfirm.password) && this.loginFrom == actionLoginAccountToLoginAccountConfirm.loginFrom) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The storage call is chosen at runtime from the declared class: Parcelable is tried
        // first, then Serializable.
        boolean statusParcelable = Parcelable.class.isAssignableFrom(MechaAccountRegisterStatus.class);
        MechaAccountRegisterStatus mechaAccountRegisterStatus = this.loginStatus;
        if (statusParcelable) {
            bundle.putParcelable("loginStatus", mechaAccountRegisterStatus);
        } else {
            if (!Serializable.class.isAssignableFrom(MechaAccountRegisterStatus.class)) {
                // A status type that is neither is an error, and no bundle is returned.
                throw new UnsupportedOperationException(MechaAccountRegisterStatus.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("loginStatus", (Serializable) (Object) mechaAccountRegisterStatus);
        }
        // The keys repeat the field names, so code reading this Bundle must use the same strings.
        bundle.putString("mechacomicId", this.mechacomicId);
        bundle.putString("password", this.password);
        boolean fromParcelable = Parcelable.class.isAssignableFrom(LoginFrom.class);
        LoginFrom loginFrom = this.loginFrom;
        if (fromParcelable) {
            bundle.putParcelable("loginFrom", (Parcelable) (Object) loginFrom);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(LoginFrom.class)) {
            bundle.putSerializable("loginFrom", loginFrom);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as ((status*31 + id)*31 + password)*31 + loginFrom, with a null
        // loginFrom counted as 0. For example, hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 =
        // 31810. Int overflow wraps without error.
        return java.util.Objects.hashCode(this.loginFrom) + ((this.loginStatus.hashCode() * 31 + this.mechacomicId.hashCode()) * 31 + this.password.hashCode()) * 31;
    }

    public final String toString() {
        return "ActionLoginAccountToLoginAccountConfirm(loginStatus=" + this.loginStatus + ", mechacomicId=" + this.mechacomicId + ", password=" + this.password + ", loginFrom=" + this.loginFrom + ")";
    }
}
