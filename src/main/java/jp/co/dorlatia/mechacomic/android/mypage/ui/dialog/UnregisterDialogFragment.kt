/*
 * Asks the user to confirm unregistering and sends the answer through the Fragment Result API
 * under the request key from the navigation arguments. The message depends on whether the user has
 * purchased.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import jp.co.dorlatia.mechacomic.android.R
import unnamed.UnregisterDialogFragmentArgs

class UnregisterDialogFragment : DialogFragment() {

    private val args: UnregisterDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The flag only picks which message is shown; the buttons work the same either way.
        // Cancelable is left at its default, so back or an outside tap closes the dialog and, like
        // Cancel, sends no result.
        val isPurchased = args.isPurchased

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.my_setting_unregister_title)
            .setMessage(
                if (isPurchased) {
                    R.string.my_setting_unregister_exec_purchased
                } else {
                    R.string.my_setting_unregister_exec_unpurchased
                },
            )
            // OK answers under the request key; the page that asked unregisters.
            .setPositiveButton(android.R.string.ok) { _, _ ->
                setFragmentResult(args.requestKey, Bundle.EMPTY)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
            }
            .create()
    }
}
