/*
 * Describes a navigation action to the destination whose id getActionId returns, carrying two
 * optional token strings and a required LoginFrom value. getArguments packs these into a new
 * Bundle under fixed keys, together with a "doUnregister" entry that is always false. equals,
 * hashCode and toString treat the three fields as the value, and hashCode and toString also fold
 * in the constant false flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;

/**
 * Navigation action whose getActionId() returns a fixed id. doUnregister is not a field and is always false.
 */
public final class ActionGlobalMyPage implements NavDirections {
    public final String registerAccountToken;
    public final String editEmailToken;
    public final LoginFrom loginFrom;

    public ActionGlobalMyPage(String registerAccountToken, String editEmailToken, LoginFrom loginFrom) {
        // getClass() throws NullPointerException when loginFrom is null, so loginFrom is required
        // while both tokens may be null.
        loginFrom.getClass();
        this.registerAccountToken = registerAccountToken;
        this.editEmailToken = editEmailToken;
        this.loginFrom = loginFrom;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_myPage;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            check: {
                // Null and any object of another class fall through to result = false.
                if(other instanceof unnamed.ActionGlobalMyPage) {
                    unnamed.ActionGlobalMyPage that = (unnamed.ActionGlobalMyPage)other;
                    // loginFrom is compared by identity and the tokens with Objects.equals.
                    if(java.util.Objects.equals(this.registerAccountToken, that.registerAccountToken) && java.util.Objects.equals(this.editEmailToken, that.editEmailToken) && this.loginFrom == that.loginFrom) {
                        break check;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("registerAccountToken", this.registerAccountToken);
        bundle.putString("editEmailToken", this.editEmailToken);
        bundle.putBoolean("doUnregister", false);
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable; if LoginFrom implements neither, no "loginFrom" key is written.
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

        // Boolean.hashCode(false) is 1237; for example, a null register token and an edit token
        // "a" (hash 97) give (0 + 97) * 31 + 1237 = 4244, then 4244 * 31 = 131564 plus
        // loginFrom.hashCode().
        int partial = registerHash * 31;
        String editToken = this.editEmailToken;
        if(editToken != null) {
            editHash = editToken.hashCode();
        }

        // With both tokens null, the hash before loginFrom is ((0 + 0) * 31 + false) * 31.
        return this.loginFrom.hashCode() + (((partial + editHash) * 31) + Boolean.hashCode(false)) * 31;
    }

    public final String toString() {
        // Null tokens print as the text "null".
        return "ActionGlobalMyPage(registerAccountToken=" + this.registerAccountToken + ", editEmailToken=" + this.editEmailToken + ", doUnregister=false, loginFrom=" + this.loginFrom + ")";
    }
}
