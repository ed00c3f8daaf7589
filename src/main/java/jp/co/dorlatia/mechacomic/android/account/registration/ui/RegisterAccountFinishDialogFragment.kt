/*
 * Shows a full-screen, see-through dialog as a child of the registration fragment once
 * registration finishes. It reads the pending URL from the activity-shared view model to decide
 * whether a link button appears. Tapping that button closes the dialog, records the tap and opens
 * the URL in a web view through the parent's navigator. However the dialog goes away, onDismiss
 * dispatches NoticeLinkedAccount with false through the parent's view model.
 */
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import unnamed.WebViewFragmentFactory

class RegisterAccountFinishDialogFragment : DialogFragment() {

    /**
     * Activity-scoped: the same instance that every fragment of this activity gets through
     * activityViewModels.
     */
    private val appSharedViewModel by activityViewModels<AppSharedViewModel>()

    // The registration screen's view model (this dialog is its child).
    private val registerAccountViewModel by viewModels<RegisterAccountViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // The web page that sent the user to register (AppSharedViewModel's pending URL), if any.
        val url by appSharedViewModel.pendingUrl.collectAsState()
        // hasLink follows the collected URL: a non-null URL shows the link button, null hides it,
        // and the dialog recomposes if the URL changes.
        RegisterAccountFinish(
            hasLink = url != null,
            dismissDialog = { dismiss() },
            onLink = {
                dismiss()
                url?.let {
                    // Tracked only inside let, so a tap is counted only when a URL is still
                    // present.
                    Repro.track("register_complete_tap_link_button")
                    // The registration screen's navigator and its web-view directions.
                    val navigator = (requireParentFragment() as RegisterAccountFragment).navigator
                    navigator.navigate(WebViewFragmentFactory.newDetailPage(navigator.webViewDirections, null, it, null, 5))
                }
            },
        )
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then no window settings
        // apply.
        dialog?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable()) // 背景透過
            // Together with the layout flag and the transparent background above, these sizes make
            // the window span the screen, so only the Column's white background shows.
            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * The title feature is removed here because requestWindowFeature must come before the dialog's
     * content is set, which happens after this method returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // タイトルを非表示
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, whether from either button or a cancel, and sends the same
        // dispatch that RegisterAccountFragment makes before navigating to the top.
        registerAccountViewModel.noticeSender.dispatch(AppSharedState.NoticeLinkedAccount, false)
    }
}

/** The registration is done: the link back to the page that asked for it, when there is one, and close. */
@Composable
fun RegisterAccountFinish(hasLink: Boolean, dismissDialog: () -> Unit, onLink: () -> Unit) {
    Column(Modifier.background(androidx.compose.ui.graphics.Color.White).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.account_register_complete))
        if (hasLink) TextButton(onClick = onLink) { Text(stringResource(R.string.account_logged_in_link)) }
        Button(onClick = dismissDialog) { Text(stringResource(R.string.close_dialog)) }
    }
}
