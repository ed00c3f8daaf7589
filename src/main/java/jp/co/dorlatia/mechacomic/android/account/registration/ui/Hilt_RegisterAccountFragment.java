package jp.co.dorlatia.mechacomic.android.account.registration.ui;

import androidx.fragment.app.Fragment;

public abstract class Hilt_RegisterAccountFragment extends Fragment {
}
