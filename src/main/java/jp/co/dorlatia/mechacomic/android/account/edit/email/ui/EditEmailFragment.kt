/*
 * Lets the user enter a new e-mail address for the account and then shows where the mail was sent.
 * The fragment gets a ScreenCaptureBlocker from Hilt and a view model, renders EditEmailScreen,
 * and starts showSharedEffects once its view exists. The screen blocks capture while it is
 * composed and switches on the view model's result.
 */
package jp.co.dorlatia.mechacomic.android.account.edit.email.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.BlockCapture
import jp.co.dorlatia.mechacomic.android.account.showSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import unnamed.ScreenCaptureBlocker

@AndroidEntryPoint
class EditEmailFragment : Hilt_EditEmailFragment() {

    /**
     * Hilt fills this during attach, which comes before onCreateView, so the content lambda can
     * read it.
     */
    @Inject
    lateinit var captureBlocker: ScreenCaptureBlocker

    private val viewModel: EditEmailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        val navController = findNavController()
        EditEmailScreen(viewModel, captureBlocker, onBack = { navController.navigateUp() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSharedEffects()
    }
}

/** The new address and its send button; once sent, where the mail went. Screen capture is blocked. */
@Composable
fun EditEmailScreen(viewModel: EditEmailViewModel, captureBlocker: ScreenCaptureBlocker, onBack: () -> Unit) {
    // Sets the window's secure flag when this screen enters composition and clears it when it
    // leaves (see BlockCapture).
    BlockCapture(captureBlocker)
    val email by viewModel.email.collectAsState()
    val result by viewModel.result.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AccountTopBar(stringResource(R.string.account_edit_email_title), onBack)
        Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Null, which is the value before any send, and every result other than SentEmail keep
            // the form on screen.
            when (val r = result) {
                is EditEmailResult.SentEmail -> {
                    Text(stringResource(R.string.account_edit_email_sent, r.email))
                    // Close uses the same onBack as the top bar.
                    Button(onClick = onBack) { Text(stringResource(R.string.close_dialog)) }
                }
                else -> {
                    Text(stringResource(R.string.account_edit_email_prompt))
                    // Every keystroke goes through input, which also writes the text to the view
                    // model's saved state, so typed text comes back after process death.
                    OutlinedTextField(email, viewModel::input, label = { Text(stringResource(R.string.account_login_id_label)) },
                        modifier = Modifier.fillMaxWidth().testTag("email"))
                    // The button is disabled while the address is empty or only whitespace.
                    // Nothing else about the address is checked here.
                    Button(onClick = viewModel::send, enabled = email.isNotBlank(), modifier = Modifier.fillMaxWidth().testTag("submit")) {
                        Text(stringResource(R.string.account_send))
                    }
                }
            }
        }
    }
}
