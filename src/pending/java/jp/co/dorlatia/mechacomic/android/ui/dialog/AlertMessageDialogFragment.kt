/*
 * Dialog that shows the message from its navigation arguments, with one positive button, labelled
 * by a string resource id, that dismisses it.
 */
package jp.co.dorlatia.mechacomic.android.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import unnamed.AlertMessageArgs

class AlertMessageDialogFragment : DialogFragment() {
  private val viewModel: AlertMessageArgs by navArgs()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return AlertDialog.Builder(requireContext())
      .setMessage(viewModel.message)
      .setPositiveButton(2132017739) { _, _ -> dismiss() }
      .create()
  }
}
