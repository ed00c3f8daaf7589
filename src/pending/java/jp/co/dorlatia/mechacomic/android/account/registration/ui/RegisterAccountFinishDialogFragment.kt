package jp.co.dorlatia.mechacomic.android.account.registration.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import unnamed.WebViewFragmentFactory
import unnamed.composeContent

@AndroidEntryPoint
class RegisterAccountFinishDialogFragment : Hilt_RegisterAccountFinishDialogFragment() {

    @Inject
    lateinit var webViewFragmentFactory: WebViewFragmentFactory

    private val appSharedViewModel by activityViewModels<AppSharedViewModel>()

    private val registerAccountViewModel by viewModels<RegisterAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeContent {
        // The close callback calls dismiss(), which ends in onDismiss below and sends the
        // linked-account notice.
        RegisterAccountFinish(webViewFragmentFactory, dismissDialog = { dismiss() })
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // dialog is null when this fragment is not shown as a dialog; the window settings are then
        // skipped.
        dialog?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable()) // 背景透過
            // Full width and height plus the transparent background let the composed content draw
            // over the whole screen.
            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * requestWindowFeature must come before the dialog's content is set, which is why it is done
     * here as the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // タイトルを非表示
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, whether by the close callback or by the system.
        registerAccountViewModel.noticeSender.send(AppSharedState.NoticeLinkedAccount)
    }
}
