/*
 * Shows a Material alert dialog with a tutorial layout and three buttons. The detail button opens
 * a web destination, the login button opens the ID link input screen, and the close button only
 * dismisses the dialog. onCreateDialog builds the dialog around the inflated binding. onCreateView
 * returns no view, so the builder's content is what appears. onStart fixes the window width from a
 * dimension resource.
 */
package jp.co.dorlatia.mechacomic.android.home.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.HomeLinkIdTutorialDialogBinding
import extensions.setOnSingleClickListener
import jp.co.dorlatia.mechacomic.android.R

class HomeLinkIdTutorialDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returning null keeps the dialog's own content view. Only the window background is
        // changed here.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_white_round20)
        return null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. The width comes from a dimension resource and the height wraps the
        // content.
        val width = resources.getDimensionPixelSize(R.dimen.ud_dialog_width)
        dialog?.window?.setLayout(
            /* width = */ width,
            /* height = */ WRAP_CONTENT,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            /* context = */ requireContext(),
        ).setView(
            HomeLinkIdTutorialDialogBinding
                .inflate(layoutInflater)
                .also { binding ->
                    binding.homeLinkIdTutorialDetailButton.setOnSingleClickListener {
                        findNavController().navigate(
                            R.id.action_accountLinkDialogFragment_to_webFragment,
                        )
                        // Navigation is started before dismiss, so the dialog is closed once the
                        // next destination has been requested.
                        dismiss()
                    }
                    binding.homeLinkIdTutorialLoginButton.setOnSingleClickListener {
                        findNavController().navigate(
                            R.id.action_accountLinkDialogFragment_to_idLinkInputFragment,
                        )
                        dismiss()
                    }
                    binding.homeLinkIdTutorialCloseButton.setOnSingleClickListener { dismiss() }
                }.root,
        ).create()
    }
}
