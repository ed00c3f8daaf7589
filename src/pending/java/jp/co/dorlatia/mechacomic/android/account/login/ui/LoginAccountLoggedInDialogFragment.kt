package jp.co.dorlatia.mechacomic.android.account.login.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.ClickUtils
import unnamed.LoginAccountLoggedInAction
import unnamed.LoginAccountLoggedInBinding
import unnamed.ValueClickAction
import unnamed.ViewDataBinding
import unnamed.WebViewFragmentFactory
import unnamed.gb

class LoginAccountLoggedInDialogFragment() : Hilt_LoginAccountLoggedInDialogFragment() {
    lateinit var viewModelFactory: WebViewFragmentFactory
    private val sharedViewModel: AppSharedViewModel by activityViewModels()
    /**
     * Shares LoginAccountViewModel with the parent fragment. requireParentFragment throws if this
     * dialog is not shown as a child fragment.
     */
    private val viewModel: LoginAccountViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(2131230849)
        // Returns no view because the dialog content comes from onCreateDialog.
        return null
    }

    override fun onStart() {
        super.onStart()
        val dimensionPixelSize = resources.getDimensionPixelSize(2131165265)
        // Applied in onStart, once the dialog window exists: fixed width, with height -2
        // (WRAP_CONTENT).
        dialog?.window?.setLayout(dimensionPixelSize, -2)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ViewDataBinding.inflateInternal(layoutInflater, 2131558428, null, false, null) as LoginAccountLoggedInBinding
        val value = sharedViewModel.accountInfo.label.value as String?
        ClickUtils.setOnClickAction(binding.secondaryAction, LoginAccountLoggedInAction(this, 0))
        val linkView = binding.linkView
        // With no label, the link is hidden (8 is GONE, 0 is VISIBLE), though its click action is
        // still set with the null value.
        linkView.visibility = if (value == null) 8 else 0
        ClickUtils.setOnClickAction(linkView, ValueClickAction(6, this, value))
        ClickUtils.setOnClickAction(binding.primaryButton, LoginAccountLoggedInAction(this, 1))
        val alertDialog = gb(requireContext()).setView(binding.root).create()
        return alertDialog
    }
}
