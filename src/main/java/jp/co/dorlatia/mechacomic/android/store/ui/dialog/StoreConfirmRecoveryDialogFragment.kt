package jp.co.dorlatia.mechacomic.android.store.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import kotlinx.coroutines.launch
import unnamed.runStoreCase

/**
 * Asks whether to recover the paid purchases that Play still holds. Shown by the store over
 * itself, so the store's view model is the parent fragment's.
 */
@AndroidEntryPoint
class StoreConfirmRecoveryDialogFragment : Hilt_StoreConfirmRecoveryDialogFragment() {

    private val viewModel: StoreViewModel by viewModels({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.store_purchase_issue_unconsumed_purchase_warning_title)
            .setMessage(R.string.store_recovery_message)
            // The purchases are read again as a refresh, which sends them to the server.
            .setPositiveButton(R.string.store_recovery_ok) { _, _ ->
                val model = viewModel
                model.viewModelScope.launch { model.runStoreCase(8) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
