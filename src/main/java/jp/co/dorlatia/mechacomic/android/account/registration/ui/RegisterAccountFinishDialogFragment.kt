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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import unnamed.ActionGlobalMyPage

class RegisterAccountFinishDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(token: String) = RegisterAccountFinishDialogFragment().apply {
            arguments = bundleOf("token" to token)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // The close callback calls dismiss(), which ends in onDismiss below and goes on to my
        // page.
        RegisterAccountFinish(dismissDialog = { dismiss() })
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

        // Runs on every dismissal, whether by the close callback or by the system: the
        // registration's token returns to my page.
        requireParentFragment().findNavController()
            .navigate(ActionGlobalMyPage(requireArguments().getString("token"), null, LoginFrom.VIA_NOT_HOME))
    }
}

@Composable
fun RegisterAccountFinish(dismissDialog: () -> Unit) {
    Column(Modifier.background(androidx.compose.ui.graphics.Color.White).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("会員登録が完了しました")
        Button(onClick = dismissDialog) { Text("閉じる") }
    }
}
