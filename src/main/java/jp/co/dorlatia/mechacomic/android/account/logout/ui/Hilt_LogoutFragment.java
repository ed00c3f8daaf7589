package jp.co.dorlatia.mechacomic.android.account.logout.ui;

import androidx.fragment.app.Fragment;

public abstract class Hilt_LogoutFragment extends Fragment {
}
