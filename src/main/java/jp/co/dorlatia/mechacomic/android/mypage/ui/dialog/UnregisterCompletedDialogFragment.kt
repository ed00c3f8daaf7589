/*
 * Tells the user that unregistering is done. Back and outside taps cannot dismiss it, so the close
 * button is the only way out, and that button finishes the whole hosting activity.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.dorlatia.mechacomic.android.R

class UnregisterCompletedDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(R.string.my_setting_unregister_complete_message)
            .setPositiveButton(R.string.close_dialog) { _, _ ->
                requireActivity().finish()
            }.setCancelable(false).create()
    }
}
