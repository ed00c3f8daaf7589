package jp.co.dorlatia.mechacomic.android.debugging;

import androidx.fragment.app.Fragment;

public abstract class Hilt_DebuggingFragment extends Fragment {
}
