/*
 * Shows an alert that the user cannot dismiss, with a device error title and message. Its only
 * button, OK, asks the view model to reset the device error flag to INITIAL_FLAG.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.mangaapp.R

@AndroidEntryPoint
class DeviceErrorDialogFragment : Hilt_DeviceErrorDialogFragment() {

    companion object {
        /**
         * Value the OK button hands to the view model when it resets the flag.
         */
        const val INITIAL_FLAG = 0
    }

    /**
     * Scoped to this fragment by viewModels(), and created lazily the first time the click
     * listener uses it.
     */
    private val viewModel: DeviceErrorViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancelability is set here, before the builder runs, so it applies however the dialog
        // would be dismissed.
        isCancelable = false

        dialog?.setCancelable(false)

        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.device_error_title))
            .setMessage(getString(R.string.device_error_message))
            .setPositiveButton(
                android.R.string.ok,
                DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                    viewModel.updateDeviceErrorFlag(INITIAL_FLAG)
                }
            )
            .create()
    }
}
