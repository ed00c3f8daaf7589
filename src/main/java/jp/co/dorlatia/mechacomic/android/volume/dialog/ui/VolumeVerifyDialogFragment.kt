/*
 * Shows the volume verify screen as a dialog: Compose content, given this fragment and its nav
 * controller, becomes the only view of an AlertDialog whose window background is made transparent.
 */
package jp.co.dorlatia.mechacomic.android.volume.dialog.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.VolumeVerifyDialogFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class VolumeVerifyDialogFragment : Hilt_VolumeVerifyDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily from the navigation arguments the first time it is used.
     */
    val args by navArgs<VolumeVerifyDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Looked up once, when the dialog is built, and passed into the composed content together
        // with this fragment.
        val navController = findNavController()
        val composeView = composeView { VolumeVerifyDialogContent(this, navController) }

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(composeView)
        return builder.create()
            .apply {
                // Let the composed content draw its own background.
                window?.setBackgroundDrawable(requireContext().getDrawable(android.R.color.transparent))
            }
    }
}
