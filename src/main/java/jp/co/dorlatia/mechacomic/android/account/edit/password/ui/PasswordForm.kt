/*
 * Holds the shared Compose UI for setting a password: changing it needs the current password,
 * resetting it does not. Each route blocks screen capture, collects its view model's uiState, and
 * passes PasswordForm that state plus the view model's validation of the typed passwords. On each
 * keystroke the form builds a changed copy of Passwords and hands it to onInput. Because the view
 * model owns the state, the fields show only what it sends back. The three PasswordsState objects
 * here mark the typing, updated and failed states.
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import jp.co.dorlatia.mechacomic.android.element.models.PasswordsValidation
import unnamed.LoadingPasswords
import unnamed.PasswordsState
import unnamed.ScreenCaptureBlocker

/** The passwords being typed. */
data class PasswordFormState(override val passwords: Passwords = Passwords()) : PasswordsState

/** The password was changed (or set again). */
object PasswordUpdated : PasswordsState {
    override val passwords = Passwords()
}

/** The change failed (the error dialog says why): the form starts again. */
object PasswordUpdateFailed : PasswordsState {
    /**
     * Holds a default Passwords, so after a failure the form shows Passwords() instead of what was
     * typed.
     */
    override val passwords = Passwords()
}

/** Blocks screen capture while the screen is shown. */
@Composable
fun BlockCapture(captureBlocker: ScreenCaptureBlocker) {
    // The effect is keyed on the blocker. If a different blocker is passed, the old one's flag is
    // cleared and the new one's is set. onDispose clears the flag when the calling screen leaves
    // composition.
    DisposableEffect(captureBlocker) {
        captureBlocker.setSecureFlag()
        onDispose { captureBlocker.clearSecureFlag() }
    }
}

@Composable
fun EditPasswordRoute(viewModel: EditPasswordViewModel, captureBlocker: ScreenCaptureBlocker, onBack: () -> Unit) {
    BlockCapture(captureBlocker)
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AccountTopBar(stringResource(R.string.account_edit_password_title), onBack)
        // Validation is computed again on every recomposition from the current passwords.
        // withCurrent = true adds the current-password field and makes it required before submit.
        PasswordForm(state, viewModel.validation(state.passwords), withCurrent = true, onInput = viewModel::input, onSubmit = viewModel::submit, onClose = onBack)
    }
}

@Composable
fun ResetPasswordRoute(viewModel: ResetPasswordViewModel, captureBlocker: ScreenCaptureBlocker, onBack: () -> Unit) {
    BlockCapture(captureBlocker)
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AccountTopBar(stringResource(R.string.account_reset_password_title), onBack)
        // A reset has no current password, so only the new password and its confirmation are asked
        // for.
        PasswordForm(state, viewModel.validation(state.passwords), withCurrent = false, onInput = viewModel::input, onSubmit = viewModel::submit, onClose = onBack)
    }
}

/**
 * The new password and its confirmation (and, to change a password, the current one), with the
 * rules each entry passes. Once sent, only the completion message and a close button remain.
 */
@Composable
fun PasswordForm(
    state: PasswordsState,
    validation: PasswordsValidation,
    withCurrent: Boolean,
    onInput: (Passwords) -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // PasswordUpdated is an object, so this test is identity. PasswordUpdateFailed fails it
        // and shows the form again.
        if (state == PasswordUpdated) {
            Text(stringResource(R.string.account_password_updated))
            Button(onClick = onClose) { Text(stringResource(R.string.close_dialog)) }
            // This returns only from the Column's content, so nothing below is drawn once the
            // password is updated.
            return@Column
        }
        val passwords = state.passwords
        if (withCurrent) {
            // Each field passes up a full copy of Passwords with just its own value changed.
            PasswordField(stringResource(R.string.account_password_current), passwords.currentPassword, "currentPassword") { onInput(passwords.copy(currentPassword = it)) }
        }
        PasswordField(stringResource(R.string.account_password_new), passwords.newPassword, "newPassword") { onInput(passwords.copy(newPassword = it)) }
        PasswordField(stringResource(R.string.account_password_new_confirm), passwords.confirmPassword, "confirmPassword") { onInput(passwords.copy(confirmPassword = it)) }
        Rule(stringResource(R.string.account_password_rule_size), validation.isSize)
        Rule(stringResource(R.string.account_password_rule_type), validation.isType)
        Rule(stringResource(R.string.account_password_rule_match), validation.isMatch)
        // Submit needs every rule to pass, no LoadingPasswords state, and, when changing, a
        // non-empty current password. For example, valid new passwords with an empty current field
        // keep the button disabled.
        Button(
            onClick = onSubmit,
            enabled = validation.isValid && state !is LoadingPasswords && (!withCurrent || passwords.currentPassword.isNotEmpty()),
            modifier = Modifier.fillMaxWidth().testTag("submit"),
        ) { Text(stringResource(R.string.account_password_submit)) }
    }
}

@Composable
private fun PasswordField(label: String, value: String, tag: String, onChange: (String) -> Unit) {
    // The input is shown masked, and the test tag lets UI tests find each field.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        visualTransformation = PasswordVisualTransformation(),
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
}

@Composable
private fun Rule(text: String, passed: Boolean) {
    // A passed rule gets a check mark in a fixed colour; a failed one gets a dot in gray.
    Text((if (passed) "✓ " else "・ ") + text, color = if (passed) Color(0xFF2E7D32) else Color.Gray)
}
