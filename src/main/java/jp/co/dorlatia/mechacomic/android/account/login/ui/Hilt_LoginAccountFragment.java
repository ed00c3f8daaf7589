package jp.co.dorlatia.mechacomic.android.account.login.ui;

import androidx.fragment.app.Fragment;

public abstract class Hilt_LoginAccountFragment extends Fragment {
}
