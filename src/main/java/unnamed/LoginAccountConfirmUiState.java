/*
 * Immutable screen state for the login account confirmation step, pairing an optional error with a
 * required loading state. INITIAL_STATE starts with no error and LoadingState.INITIALIZED, copy
 * derives later states, and equals and hashCode both cover the two fields.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;

public final class LoginAccountConfirmUiState {

    public final Throwable error;
    public final LoadingState loadingState;

    public LoginAccountConfirmUiState(Throwable error, LoadingState loadingState) {
        // A null loading state is rejected with NullPointerException before any field is set;
        // error alone may be null.
        loadingState.getClass();
        this.error = error;
        this.loadingState = loadingState;
    }

    public static final LoginAccountConfirmUiState INITIAL_STATE =
            new LoginAccountConfirmUiState((Throwable) null, LoadingState.INITIALIZED);

    // Keeps the current error only when bit 1 of the mask is set
    public static LoginAccountConfirmUiState copy(LoginAccountConfirmUiState state, LoadingState loadingState, int mask) {
        // Mask 1 carries the old error into the new state, while mask 0 yields null and clears it.
        Throwable error = (mask & 1) != 0 ? state.error : null;

        state.getClass();
        loadingState.getClass();

        return new LoginAccountConfirmUiState(error, loadingState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoginAccountConfirmUiState) {
            LoginAccountConfirmUiState state = (LoginAccountConfirmUiState) other;
            return java.util.Objects.equals(this.error, state.error) && this.loadingState == state.loadingState;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Throwable throwable = this.error;

        // 961 is 31 squared; a null error contributes 0, so the hash is then just the loading
        // state's hash.
        int b = (throwable == null ? 0 : throwable.hashCode()) * 961;

        return this.loadingState.hashCode() + b;
    }

    @Override
    public String toString() {
        return "LoginAccountConfirmUiState(error=" + this.error + ", errorMessage=" + null + ", loadingState=" + this.loadingState + ")";
    }
    
}
