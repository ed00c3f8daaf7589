/*
 * Draws the registration steps from the view model's state, one branch per step: address input,
 * mail sent, password input and registered. Every action goes back through the view model
 * (sendMail, inputPassword, register), which then moves the state; the screen only renders what it
 * gets. The typed address lives in the composable, while both passwords live in the state.
 */
package jp.co.dorlatia.mechacomic.android.account.registration.ui

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar

/**
 * The registration steps: the address (with the way to log in instead), the mail sent to it, then
 * the password the link leads to; once registered, the way back to the top.
 */
@Composable
fun RegisterAccount(
    registerAccountViewModel: RegisterAccountViewModel,
    onBack: () -> Unit,
    onNoticeLinkedAccount: () -> Unit,
    onLogin: () -> Unit,
) {
    // Recomposes on each new state, so a step change swaps the whole branch below.
    val state by registerAccountViewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AccountTopBar(stringResource(R.string.account_register_button), onBack)
        Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Binding the state to s gives each branch a smart cast to its own step type.
            when (val s = state) {
                is RegisterAccountUiState.EmailInput -> {
                    // Remembered with no key: it starts from s.email, and a later EmailInput state
                    // does not reset it while this branch stays in composition; it is not saved in
                    // instance state.
                    var email by remember { mutableStateOf(s.email ?: "") }
                    Text(stringResource(R.string.account_register_email_prompt))
                    OutlinedTextField(email, { email = it }, label = { Text(stringResource(R.string.account_login_id_label)) },
                        modifier = Modifier.fillMaxWidth().testTag("email"))
                    // Shown only when the view model marks the address as already registered.
                    if (s.isEmailExists) Text(stringResource(R.string.account_register_email_exists), color = Color(0xFFC62828))
                    // A blank or whitespace-only address keeps the button disabled; the text is
                    // sent as typed, without trimming.
                    Button(onClick = { registerAccountViewModel.sendMail(email) }, enabled = email.isNotBlank(),
                        modifier = Modifier.testTag("submit")) { Text(stringResource(R.string.account_register_send_mail)) }
                    // Clickable comes before padding, so the tap area includes the vertical
                    // padding.
                    Text(stringResource(R.string.account_register_to_login), Modifier.clickable(onClick = onLogin).padding(vertical = 8.dp),
                        color = Color(0xFF1565C0))
                }
                is RegisterAccountUiState.EmailSent -> Text(stringResource(R.string.account_register_mail_sent, s.email))
                is RegisterAccountUiState.PasswordInput -> {
                    Text(stringResource(R.string.account_register_password_prompt, s.email))
                    // Each field sends both values, so the view model always gets the whole pair;
                    // the shown text is read back from the state, so it changes only when the view
                    // model emits.
                    OutlinedTextField(s.password, { registerAccountViewModel.inputPassword(it, s.confirm) },
                        label = { Text(stringResource(R.string.account_password_label)) },
                        visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth().testTag("password"))
                    OutlinedTextField(s.confirm, { registerAccountViewModel.inputPassword(s.password, it) },
                        label = { Text(stringResource(R.string.account_register_password_confirm)) },
                        visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth().testTag("confirmPassword"))
                    // Enabled only when not loading and the view model accepts the pair; register
                    // gets the values as they stood at the last recomposition. Both submit buttons
                    // share the "submit" tag, but only one step is ever composed, so a test finds
                    // one.
                    Button(onClick = { registerAccountViewModel.register(s.password, s.confirm) },
                        enabled = !s.isLoading && registerAccountViewModel.isPasswordValid(s),
                        modifier = Modifier.testTag("submit")) { Text(stringResource(R.string.account_register_submit)) }
                }
                is RegisterAccountUiState.Registered -> {
                    Text(stringResource(R.string.account_register_registered, s.email))
                    // The button hands control to onNoticeLinkedAccount; no state change happens
                    // here.
                    Button(onClick = onNoticeLinkedAccount) { Text(stringResource(R.string.account_register_to_top)) }
                }
            }
        }
    }
}
