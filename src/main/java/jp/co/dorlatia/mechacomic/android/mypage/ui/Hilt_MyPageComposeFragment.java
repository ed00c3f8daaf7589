package jp.co.dorlatia.mechacomic.android.mypage.ui;

import androidx.fragment.app.Fragment;

public abstract class Hilt_MyPageComposeFragment extends Fragment {
}
