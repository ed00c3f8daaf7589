package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus;

public final class ActionLoginAccountToLoginAccountConfirm implements dw6 {
    public final LoginFrom loginFrom;
    public final MechaAccountRegisterStatus loginStatus;
    public final String mechacomicId;
    public final String password;

    /**
     * Navigation action id for this destination.
     */
    @Override // unnamed.dw6
    public final int a() {
        return R.id.action_loginAccount_to_loginAccountConfirm;
    }

    public ActionLoginAccountToLoginAccountConfirm(MechaAccountRegisterStatus loginStatus, String mechacomicId, String password, LoginFrom loginFrom) {
        // Rejects null for the three required arguments; loginFrom is not checked here.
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
                if (c15.s(this.loginStatus, actionLoginAccountToLoginAccountConfirm.loginStatus) && c15.s(this.mechacomicId, actionLoginAccountToLoginAccountConfirm.mechacomicId) && c15.s(this.password, actionLoginAccountToLoginAccountConfirm.password) && this.loginFrom == actionLoginAccountToLoginAccountConfirm.loginFrom) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the destination's argument bundle. The keys must match the names the destination
     * reads.
     */
    @Override // unnamed.dw6
    public final Bundle f() {
        Bundle bundle = new Bundle();
        boolean statusParcelable = Parcelable.class.isAssignableFrom(MechaAccountRegisterStatus.class);
        MechaAccountRegisterStatus mechaAccountRegisterStatus = this.loginStatus;
        // Parcelable is preferred over Serializable when the type supports both.
        if (statusParcelable) {
            bundle.putParcelable("loginStatus", mechaAccountRegisterStatus);
        } else {
            if (!Serializable.class.isAssignableFrom(MechaAccountRegisterStatus.class)) {
                // A status type that is neither reports an error, and no bundle is returned.
                ErrorHelper.unsupportedOperation(MechaAccountRegisterStatus.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("loginStatus", (Serializable) mechaAccountRegisterStatus);
        }
        bundle.putString("mechacomicId", this.mechacomicId);
        bundle.putString("password", this.password);
        boolean fromParcelable = Parcelable.class.isAssignableFrom(LoginFrom.class);
        LoginFrom loginFrom = this.loginFrom;
        if (fromParcelable) {
            // The cast through Object is needed because LoginFrom is not statically a Parcelable.
            bundle.putParcelable("loginFrom", (Parcelable) (Object) loginFrom);
            return bundle;
        }
        // If LoginFrom is neither Parcelable nor Serializable, the key is left out.
        if (Serializable.class.isAssignableFrom(LoginFrom.class)) {
            bundle.putSerializable("loginFrom", loginFrom);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal actions hash alike.
        return this.loginFrom.hashCode() + HashUtil.mix(HashUtil.mix(this.loginStatus.hashCode() * 31, 31, this.mechacomicId), 31, this.password);
    }

    public final String toString() {
        return "ActionLoginAccountToLoginAccountConfirm(loginStatus=" + this.loginStatus + ", mechacomicId=" + this.mechacomicId + ", password=" + this.password + ", loginFrom=" + this.loginFrom + ")";
    }
}
