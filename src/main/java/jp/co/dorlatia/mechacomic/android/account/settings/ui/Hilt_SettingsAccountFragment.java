package jp.co.dorlatia.mechacomic.android.account.settings.ui;

import androidx.fragment.app.Fragment;

public abstract class Hilt_SettingsAccountFragment extends Fragment {
}
