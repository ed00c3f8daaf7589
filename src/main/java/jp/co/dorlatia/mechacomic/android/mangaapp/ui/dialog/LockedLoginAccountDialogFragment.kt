/*
 * Shows a non-cancelable dialog for a locked login account, with its message taken from the
 * navigation arguments and one OK button that closes it.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.LockedLoginAccountDialogFragmentArgs

@AndroidEntryPoint
internal class LockedLoginAccountDialogFragment : Hilt_LockedLoginAccountDialogFragment() {

    private val args: LockedLoginAccountDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Back presses and outside taps are ignored, so OK is the only way out.
        isCancelable = false

        // A null errorMessage argument falls back to the bundled locked_account string.
        val errorMessage = args.errorMessage ?: getString(R.string.locked_account)

        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.locked_account_title))
            .setMessage(errorMessage)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                dismiss()
            }
            .create()
    }
}
