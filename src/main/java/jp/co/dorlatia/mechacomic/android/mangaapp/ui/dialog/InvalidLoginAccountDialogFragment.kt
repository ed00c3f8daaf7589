/*
 * Shows a non-cancelable dialog for an invalid login account, with its message taken from the
 * navigation arguments and buttons to start an inquiry or to close.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.InvalidLoginAccountDialogFragmentArgs
import unnamed.PostData

@AndroidEntryPoint
internal class InvalidLoginAccountDialogFragment : Hilt_InvalidLoginAccountDialogFragment() {

    private val args: InvalidLoginAccountDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        isCancelable = false

        // A null errorMessage argument falls back to the bundled invalid_account string.
        val errorMessage = args.errorMessage ?: getString(R.string.invalid_account)

        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.invalid_account_title)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.post_inquiry) { _, _ ->
                val post = PostData()
                // Starts the activity described by the intent a fresh PostData builds; AlertDialog
                // then closes the dialog, as it does after any button.
                this.startActivity(post.getIntent(requireContext()))
            }
            .setNegativeButton(R.string.close_dialog) { _, _ ->
                dismiss()
            }
            .create()
    }
}
