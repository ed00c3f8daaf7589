/*
 * View model for the locked-login-account dialog that holds a login account repository and an
 * account history, both fixed at construction and exposed as final fields.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog;

import history.AccountHistory;

import login.LoginAccountRepository;

import androidx.lifecycle.ViewModel;

public final class LockedLoginAccountViewModel extends ViewModel {
    public final LoginAccountRepository account;
    public final AccountHistory lockedAccountHistory;

    public LockedLoginAccountViewModel(LoginAccountRepository account, AccountHistory lockedAccountHistory) {
        this.account = account;
        this.lockedAccountHistory = lockedAccountHistory;
    }
}
