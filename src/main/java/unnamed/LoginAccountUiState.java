/*
 * Immutable UI state for the login-account screen: an account, an optional error with its message,
 * and a loading state. Instances are compared by all four fields, and copy builds a changed state
 * from an old one under a bit mask.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;

public final class LoginAccountUiState {
    /**
     * Starting state: LoginAccount.Empty, no error or message, and LoadingState.INITIALIZED.
     */
    public static final LoginAccountUiState DEFAULT = new LoginAccountUiState(LoginAccount.Empty, null, null, LoadingState.INITIALIZED);


    public final LoginAccount account;
    public final Throwable error;
    public final String errorMessage;
    public final LoadingState loadingState;

    /**
     * Only account and loadingState are null-checked; error and errorMessage may be null.
     */
    public LoginAccountUiState(LoginAccount account, Throwable error, String errorMessage, LoadingState loadingState) {
        account.getClass();
        loadingState.getClass();
        this.account = account;
        this.error = error;
        this.errorMessage = errorMessage;
        this.loadingState = loadingState;
    }

    /**
     * Each set bit in mask keeps the field from uiState in place of the argument: 1 for account, 2
     * for error, 4 for errorMessage, 8 for loadingState. There is no errorMessage argument, so the
     * result's message is null unless bit 4 is set. Example: mask 13 (1+4+8) keeps the old
     * account, message and loading state and takes the new error.
     */
    public static LoginAccountUiState copy(LoginAccountUiState uiState, LoginAccount account, Throwable error, LoadingState loadingState, int mask) {
        if ((mask & 1) != 0) {
            account = uiState.account;
        }
        if ((mask & 2) != 0) {
            error = uiState.error;
        }
        String param = null;
        if ((mask & 4) != 0) {
            param = uiState.errorMessage;
        }
        if ((mask & 8) != 0) {
            loadingState = uiState.loadingState;
        }
        uiState.getClass();
        account.getClass();
        loadingState.getClass();


        return new LoginAccountUiState(account, error, param, loadingState);
    }

    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof LoginAccountUiState)) {
            return false;
        }
        LoginAccountUiState loginAccountUiState = (LoginAccountUiState) p0;
        if (!java.util.Objects.equals(this.account, loginAccountUiState.account)) {
            return false;
        }
        if (!java.util.Objects.equals(this.error, loginAccountUiState.error)) {
            return false;
        }
        if (!java.util.Objects.equals(this.errorMessage, loginAccountUiState.errorMessage)) {
            return false;
        }
        return this.loadingState == loginAccountUiState.loadingState;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over the same four fields that equals compares, counting a
        // null error or message as 0.
        int hashCode = this.account.hashCode() * 31;
        int hashCode2 = hashCode + (this.error == null ? 0 : this.error.hashCode());
        int i = (hashCode2 * 31) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        return (i * 31) + this.loadingState.hashCode();
    }


    public final String toString() {
        return "LoginAccountUiState(account=" + this.account + ", error=" + this.error + ", errorMessage=" + this.errorMessage + ", loadingState=" + this.loadingState + ")";
    }
}
