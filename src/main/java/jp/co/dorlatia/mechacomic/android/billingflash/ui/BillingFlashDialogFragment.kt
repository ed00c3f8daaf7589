/*
 * Shows a billing flash quest from the navigation arguments as a dialog with a transparent
 * background. Each resume marks the quest as displayed through the view model's repository. OK
 * logs a tap event and closes the dialog, while cancel only closes it. Cancelling with back or an
 * outside touch clears the repository's quest view instead.
 */
package jp.co.dorlatia.mechacomic.android.billingflash.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import kotlinx.coroutines.launch
import unnamed.BillingFlashDialogFragmentArgs
import unnamed.DialogFragmentBillingFlashBinding
import unnamed.toBillingFlashQuest

/**
 * 課金フラッシュのクエストを表示するダイアログフラグメント
 */
@AndroidEntryPoint
class BillingFlashDialogFragment : Hilt_BillingFlashDialogFragment() {

    private val args: BillingFlashDialogFragmentArgs by navArgs()
    private val viewModel: BillingFlashViewModel by viewModels()

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()

        // ダイアログの背景を透明に設定
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Rebuilt from the arguments on every resume, so it is marked as displayed each time the
        // dialog resumes.
        val quest = args.billingFlash.toBillingFlashQuest()

        // Launched in the view model's scope so that marking goes on after the dialog closes.
        viewModel.viewModelScope.launch {
            viewModel.repository.markDisplayed(quest)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding = DialogFragmentBillingFlashBinding.inflate(layoutInflater)

        binding.billingFlash = args.billingFlash

        // 画像を輪郭に沿ってクリップする
        binding.dialogImage.setClipToOutline(true)

        // Applies the bound billing flash values before the view goes into the dialog.
        binding.executePendingBindings()

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            viewModel.sendQuestTapConfirm(args.billingFlash.toBillingFlashQuest())
            dismiss()
        }

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {

        // Runs when the dialog is cancelled, not when the buttons call dismiss().
        viewModel.repository.questView.value = QuestView.Empty
    }
}
