package jp.co.dorlatia.mechacomic.android.store.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment
import unnamed.onStoreDialogClosed

/**
 * A message of the store (key_title, key_message, key_button_label): a finished purchase or an
 * alert. The store shows it over itself under a tag that names it; when it is closed, the store
 * acts on that tag.
 */
class StoreMessageDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("key_title"))
            .setMessage(args.getString("key_message"))
            .setPositiveButton(args.getString("key_button_label") ?: getString(android.R.string.ok)) { _, _ ->
                (parentFragment as? StoreFragment)?.onStoreDialogClosed(tag)
            }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (parentFragment as? StoreFragment)?.onStoreDialogClosed(tag)
    }
}
