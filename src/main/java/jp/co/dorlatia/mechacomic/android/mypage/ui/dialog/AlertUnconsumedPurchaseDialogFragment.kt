/*
 * Shows a warning about an unconsumed purchase that back and outside taps cannot dismiss, and
 * sends the user's answer to the caller through the Fragment Result API. The caller passes the
 * request key as a navigation argument and must listen for it. OK sends an empty result under that
 * key. Cancel only closes the dialog, so the caller gets nothing on cancel.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import jp.co.dorlatia.mechacomic.android.R
import unnamed.AlertUnconsumedPurchaseDialogFragmentArgs

class AlertUnconsumedPurchaseDialogFragment : DialogFragment() {

    private val args: AlertUnconsumedPurchaseDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.store_purchase_issue_unconsumed_purchase_warning_title))
            .setMessage(getString(R.string.store_purchase_issue_unconsumed_purchase_warning_message))
            // OK answers under the request key; the page that asked takes it up.
            .setPositiveButton(android.R.string.ok) { _, _ ->
                setFragmentResult(args.requestKey, Bundle.EMPTY)
            }
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
            }.create()
    }
}
