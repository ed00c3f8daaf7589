/*
 * Collector for a login fragment, with its role chosen by kind. Kind 0 renders each
 * LoginAccountUiState into the fragment's binding: the loading overlay, the login button state
 * and, on error, a cleared password. Any other kind handles LoginAccountEvent values, either
 * opening the confirm step or recording the login in shared state and navigating with
 * ActionLoginAccountToMyPage. The continuation is unused.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountFragment;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus;

public final class LoginAccountEventHandler implements zi3 {
    public final int kind;
    public final LoginAccountFragment fragment;

    public LoginAccountEventHandler(LoginAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object obj, nx1 continuation) {
        int kind = this.kind;
        dea unit = dea.a;
        LoginAccountFragment loginAccountFragment = fragment;
        switch (kind) {
            case 0:
                LoginAccountUiState loginAccountUiState = (LoginAccountUiState) obj;
                FragmentLoginAccountBinding binding = loginAccountFragment.binding;
                View view = binding.loadingView;
                // 0 and 8 are View.VISIBLE and View.GONE, so the overlay takes no space while
                // nothing is loading.
                view.setVisibility(loginAccountUiState.loadingState.isLoading() ? 0 : 8);
                FragmentLoginAccountBinding binding2 = loginAccountFragment.binding;
                View loginButton = binding2.loginButton;
                // The button is enabled only when nothing is loading, the id passes
                // ComposeHelpers.matchesPattern and the password is non-null and non-empty. For
                // example, a matching id with password "" leaves it disabled.
                boolean enabled = false;
                if (!loginAccountUiState.loadingState.isLoading()) {
                    LoginAccount loginAccount = loginAccountUiState.account;
                    if (ComposeHelpers.matchesPattern(loginAccount.mechacomicId)) {
                        String password = loginAccount.password;
                        if (password != null && password.length() != 0) {
                            enabled = true;
                        }
                    }
                }
                loginButton.setEnabled(enabled);
                // Any error clears the password field. uiState is then replaced via m with a copy
                // of its current value made by LoginAccountUiState.copy with mask 9, and copy
                // decides which fields are kept.
                if (loginAccountUiState.error != null) {
                    FragmentLoginAccountBinding binding3 = loginAccountFragment.binding;
                    Editable text = binding3.passwordInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    qg9 uiState = loginAccountFragment.getViewModel().uiState;
                    uiState.m(null, LoginAccountUiState.copy((LoginAccountUiState) uiState.getValue(), null, null, null, 9));
                }
                return unit;
            default:
                LoginAccountEvent event = (LoginAccountEvent) obj;
                if (event instanceof NavigateToConfirm) {
                    NavigateToConfirm navigateToConfirm = (NavigateToConfirm) event;
                    MechaAccountRegisterStatus registerStatus = navigateToConfirm.registerStatus;
                    String mechacomicId = navigateToConfirm.mechacomicId;
                    String accountPassword = navigateToConfirm.password;
                    LoginFrom loginFrom = LoginFrom.VIA_NOT_HOME;
                    // These getClass calls are null checks, so a null field throws before any
                    // navigation.
                    registerStatus.getClass();
                    mechacomicId.getClass();
                    accountPassword.getClass();
                    loginFrom.getClass();
                    ActionLoginAccountToLoginAccountConfirm actionLoginAccountToLoginAccountConfirm = new ActionLoginAccountToLoginAccountConfirm(registerStatus, mechacomicId, accountPassword, loginFrom);
                    // The direction goes to c15.C together with the fragment and a null third
                    // argument.
                    c15.C(loginAccountFragment, actionLoginAccountToLoginAccountConfirm, null);
                    return unit;
                } else if (c15.s(event, LoggedIn.INSTANCE)) {
                    AppSharedState.NoticeLoggedInAccount noticeLoggedInAccount = AppSharedState.NoticeLoggedInAccount.INSTANCE;
                    // Records NoticeLoggedInAccount in the shared state with false before
                    // navigating.
                    loginAccountFragment.getViewModel().appSharedStateRepository.update(noticeLoggedInAccount, false);
                    // myPageDirections has to be set by now. If it is not, c15.T is called with
                    // the field name, and throw null ends the call with a NullPointerException if
                    // T returns.
                    if (loginAccountFragment.myPageDirections != null) {
                        LoginFrom loginFrom2 = LoginFrom.VIA_NOT_HOME;
                        loginFrom2.getClass();
                        ActionLoginAccountToMyPage actionLoginAccountToMyPage = new ActionLoginAccountToMyPage(loginFrom2);
                        c15.C(loginAccountFragment, actionLoginAccountToMyPage, null);
                        return unit;
                    }
                    c15.T("myPageDirections");
                    throw null;
                } else {
                    // Any other event type reaches WhenErrors.noBranchMatched, and null is
                    // returned only if that call comes back.
                    WhenErrors.noBranchMatched();
                    return null;
                }
        }
    }
}
