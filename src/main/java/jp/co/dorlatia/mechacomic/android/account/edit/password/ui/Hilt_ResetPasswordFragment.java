package jp.co.dorlatia.mechacomic.android.account.edit.password.ui;

import androidx.fragment.app.Fragment;

public abstract class Hilt_ResetPasswordFragment extends Fragment {
}
