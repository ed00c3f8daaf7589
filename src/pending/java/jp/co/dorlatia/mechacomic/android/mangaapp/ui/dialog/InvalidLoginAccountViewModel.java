/*
 * View model for the invalid-login-account dialog that only holds the account repository it is
 * constructed with.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog;

import account.AccountRepository;

import androidx.lifecycle.ViewModel;

public final class InvalidLoginAccountViewModel extends ViewModel {
    public final AccountRepository account;

    public InvalidLoginAccountViewModel(AccountRepository account) {
        this.account = account;
    }
}
