package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;

/**
 * Navigation action whose a() returns a fixed id. doUnregister is not a field and is always false.
 */
public final class ActionGlobalMyPage implements dw6 {
    public final String registerAccountToken;
    public final String editEmailToken;
    public final LoginFrom loginFrom;

    public ActionGlobalMyPage(String registerAccountToken, String editEmailToken, LoginFrom loginFrom) {
        // loginFrom must be non-null; either token may be null.
        loginFrom.getClass();
        this.registerAccountToken = registerAccountToken;
        this.editEmailToken = editEmailToken;
        this.loginFrom = loginFrom;
    }

    @Override
    public final int a() {
        return 2131361932;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            check: {
                if(other instanceof unnamed.ActionGlobalMyPage) {
                    unnamed.ActionGlobalMyPage that = (unnamed.ActionGlobalMyPage)other;
                    // loginFrom is compared by identity and the tokens with c15.s.
                    if(c15.s(this.registerAccountToken, that.registerAccountToken) && c15.s(this.editEmailToken, that.editEmailToken) && this.loginFrom == that.loginFrom) {
                        break check;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public final Bundle f() {
        Bundle bundle = new Bundle();
        bundle.putString("registerAccountToken", this.registerAccountToken);
        bundle.putString("editEmailToken", this.editEmailToken);
        bundle.putBoolean("doUnregister", false);
        // The key is written only if LoginFrom is Parcelable or Serializable, checked in that
        // order.
        if(Parcelable.class.isAssignableFrom(LoginFrom.class)) {
            this.loginFrom.getClass();
            bundle.putParcelable("loginFrom", (Parcelable)(Object)this.loginFrom);
        } else if(Serializable.class.isAssignableFrom(LoginFrom.class)) {
            this.loginFrom.getClass();
            bundle.putSerializable("loginFrom", this.loginFrom);
        }

        return bundle;
    }

    public final int hashCode() {
        int editHash = 0;
        int registerHash;
        if(this.registerAccountToken == null) {
            registerHash = 0;
        } else {
            registerHash = this.registerAccountToken.hashCode();
        }

        int partial = registerHash * 31;
        String editToken = this.editEmailToken;
        if(editToken != null) {
            editHash = editToken.hashCode();
        }

        // With both tokens null, the value passed to mixBoolean is (0 + 0) * 31 = 0.
        return this.loginFrom.hashCode() + HashUtil.mixBoolean(false, (partial + editHash) * 31, 31);
    }

    public final String toString() {
        return ToStringAppender.begin("ActionGlobalMyPage(registerAccountToken=", this.registerAccountToken, ", editEmailToken=", this.editEmailToken, ", doUnregister=false, loginFrom=").append(this.loginFrom).append(")").toString();
    }
}
