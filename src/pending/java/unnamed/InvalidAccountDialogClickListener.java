/*
 * Handles a button in the invalid-login-account dialog, with the behaviour chosen by the type
 * code. Type 0 navigates to login with INVALID_ACCOUNT as the origin. Every other type posts a
 * confirmation result and then calls Z(false, false) on the fragment.
 */
package unnamed;

import android.content.DialogInterface;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.InvalidLoginAccountDialogFragment;

public final class InvalidAccountDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final InvalidLoginAccountDialogFragment fragment;

    public InvalidAccountDialogClickListener(InvalidLoginAccountDialogFragment invalidLoginAccountDialogFragment, int i) {
        type = i;
        fragment = invalidLoginAccountDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0:
                // The getClass() call only forces a null check on the constant.
                LoginFrom.INVALID_ACCOUNT.getClass();
                CoreUtils.navigate(fragment, new ToLoginDirections(LoginFrom.INVALID_ACCOUNT), null);
                break;
            default:
                // Posts true under ARG_CONFIRM_INVALID_ACCOUNT for whichever listener is
                // registered on REQUEST_KEY_TO_INVALID_ACCOUNT.
                fragment.R().r().setResult("REQUEST_KEY_TO_INVALID_ACCOUNT",
                        BundleUtils.bundleOf(new Pair2[]{new Pair2("ARG_CONFIRM_INVALID_ACCOUNT", Boolean.TRUE)}));
                fragment.Z(false, false);
                break;
        }
    }
}
