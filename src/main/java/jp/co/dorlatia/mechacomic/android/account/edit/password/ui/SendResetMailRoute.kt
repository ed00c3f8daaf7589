/*
 * Asks for the address to mail a password reset link to, and confirms once the mail is sent. The
 * route blocks screen capture while it is composed and renders from the view model's uiState. A
 * Sent state shows the address and two notes; every other state shows the form. Only a Filled
 * state carries typed text.
 */
package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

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
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar
import unnamed.ScreenCaptureBlocker

/**
 * The address to mail a password reset link to; once sent, where it went and what to do next.
 */
@Composable
fun SendResetMailRoute(viewModel: SendResetMailViewModel, captureBlocker: ScreenCaptureBlocker, onBack: () -> Unit) {
    BlockCapture(captureBlocker)
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AccountTopBar(stringResource(R.string.account_login_forgot_password), onBack)
        Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when (val s = state) {
                is SendMailState.Sent -> {
                    Text(stringResource(R.string.account_reset_mail_sent_title, s.email))
                    Text(stringResource(R.string.account_reset_mail_sent_note1))
                    Text(stringResource(R.string.account_reset_mail_sent_note2))
                }
                else -> {
                    // Any state that is not Filled, such as the starting one, gives an empty field
                    // and so a disabled send button.
                    val email = (s as? SendMailState.Filled)?.email ?: ""
                    Text(stringResource(R.string.account_reset_mail_prompt))
                    OutlinedTextField(email, viewModel::input, label = { Text(stringResource(R.string.account_login_id_label)) },
                        modifier = Modifier.fillMaxWidth().testTag("email"))
                    // The button stays disabled until the address has a non-blank character. What
                    // happens after sending is up to the view model.
                    Button(onClick = viewModel::send, enabled = email.isNotBlank(), modifier = Modifier.fillMaxWidth().testTag("submit")) {
                        Text(stringResource(R.string.account_send))
                    }
                }
            }
        }
    }
}
