package jp.co.dorlatia.mechacomic.android.account.login.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.LoginAccountLoggedInAction
import unnamed.LoginAccountLoggedInBinding
import unnamed.WebViewFragmentFactory

class LoginAccountLoggedInDialogFragment() : Hilt_LoginAccountLoggedInDialogFragment() {
    /** The web-view directions. */
    lateinit var viewModelFactory: WebViewFragmentFactory

    /** The web page that sent the user to log in (AppSharedViewModel's pending URL), if any. */
    private val sharedViewModel: AppSharedViewModel by activityViewModels()
    /**
     * Shares LoginAccountViewModel with the parent fragment. requireParentFragment throws if this
     * dialog is not shown as a child fragment.
     */
    private val viewModel: LoginAccountViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.account_dialog_background)
        // Returns no view because the dialog content comes from onCreateDialog.
        return null
    }

    override fun onStart() {
        super.onStart()
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.account_dialog_width)
        // Applied in onStart, once the dialog window exists: fixed width, with height -2
        // (WRAP_CONTENT).
        dialog?.window?.setLayout(dimensionPixelSize, -2)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = LoginAccountLoggedInBinding.inflate(layoutInflater, R.layout.account_dialog_login_account_logged_in)
        val value = sharedViewModel.pendingUrl.value
        binding.secondaryAction.setOnClickListener(LoginAccountLoggedInAction(this, 0))
        val linkView = binding.linkView
        // With no label, the link is hidden (8 is GONE, 0 is VISIBLE), though its click action is
        // still set with the null value.
        linkView.visibility = if (value == null) 8 else 0
        linkView.setOnClickListener {
            // The dialog is dismissed first. A null url ends the tap there, with no event logged
            // and no navigation.
            dismiss()
            if (value != null) {
                Repro.track("login_complete_tap_link_button")
                findNavController().navigate(WebViewFragmentFactory.newDetailPage(viewModelFactory, null, value, null, 5))
            }
        }
        binding.primaryButton.setOnClickListener(LoginAccountLoggedInAction(this, 1))
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }
}
