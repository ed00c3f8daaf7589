/*
 * Flow collector for LoginAccountConfirmFragment with two modes picked by variant. Mode 0 applies
 * each UI state, showing the loading view and disabling the confirm button while loading. Any
 * other mode handles a login-confirmed event: it posts a logged-in notice and navigates onward
 * with the LoginFrom taken from the fragment's arguments.
 */
package unnamed;

import android.view.View;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmFragment;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;

public final class LoginAccountConfirmObserver implements FlowCollector3 {
    public final int variant;
    public final LoginAccountConfirmFragment fragment;

    public LoginAccountConfirmObserver(LoginAccountConfirmFragment loginAccountConfirmFragment, int i) {
        this.variant = i;
        this.fragment = loginAccountConfirmFragment;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        int i = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        LoginAccountConfirmFragment loginAccountConfirmFragment = this.fragment;
        switch (i) {
            case 0:
                LoginAccountConfirmUiState loginAccountConfirmUiState = (LoginAccountConfirmUiState) obj;
                LoginAccountConfirmBinding binding = loginAccountConfirmFragment.binding;
                // getClass is used only as a null check, so a missing binding fails here with
                // NullPointerException.
                binding.getClass();
                View view = binding.loadingView;
                view.getClass();
                // 0 is View.VISIBLE and 8 is View.GONE, so the loading view takes no space when
                // nothing is loading.
                view.setVisibility(loginAccountConfirmUiState.loadingState.isLoading() ? 0 : 8);
                LoginAccountConfirmBinding currentBinding = loginAccountConfirmFragment.binding;
                currentBinding.getClass();
                currentBinding.confirmButton.setEnabled(!loginAccountConfirmUiState.loadingState.isLoading());
                return unit;
            default:
                if (((LoginConfirmedEvent) obj) != null) {
                    ((LoginAccountConfirmViewModel) loginAccountConfirmFragment.viewModel.getValue()).tracker.post(AppSharedState.NoticeLoggedInAccount.INSTANCE, false);
                    // The notice has already been posted before this check, so an unset
                    // myPageDirections still fails after it and navigation never happens.
                    if (loginAccountConfirmFragment.myPageDirections == null) {
                        CommonUtils.throwLateinitNotInitialized("myPageDirections");
                        throw null;
                    }
                    LoginFrom loginFrom = ((LoginAccountConfirmFragmentArgs) loginAccountConfirmFragment.statusViewModel.getValue()).loginFrom;
                    loginFrom.getClass();
                    CommonUtils.navigate(loginAccountConfirmFragment, new LoginCompletedAction(loginFrom), null);
                } else {
                    // A null event is reported, and the collector returns null instead of Unit.
                    MultiFunctionHelper.reportMissingValue();
                    unit = null;
                }
                return unit;
        }
    }
}
