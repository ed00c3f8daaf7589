package jp.co.dorlatia.mechacomic.android.account.login.ui;

import androidx.fragment.app.DialogFragment;

public abstract class Hilt_LoginAccountLoggedInDialogFragment extends DialogFragment {
}
