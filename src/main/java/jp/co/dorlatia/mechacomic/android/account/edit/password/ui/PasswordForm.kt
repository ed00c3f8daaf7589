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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import jp.co.dorlatia.mechacomic.android.element.models.PasswordsValidation

/** What a password form shows: the entries, their check, and how sending went. */
data class PasswordFormState(
    val passwords: Passwords = Passwords(),
    val validation: PasswordsValidation = PasswordsValidation(),
    val isLoading: Boolean = false,
    val isCompleted: Boolean = false,
    val error: String? = null,
)

@Composable
fun EditPasswordRoute(viewModel: EditPasswordViewModel, onNavigate: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    PasswordForm(state, withCurrent = true, onInput = viewModel::input, onSubmit = viewModel::submit, onClose = onNavigate)
}

@Composable
fun ResetPasswordRoute(viewModel: ResetPasswordViewModel, onNavigate: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    PasswordForm(state, withCurrent = false, onInput = viewModel::input, onSubmit = viewModel::submit, onClose = onNavigate)
}

/**
 * The new password and its confirmation (and, to change a password, the current one), with the
 * rules each entry passes. Once sent, only the completion message and a close button remain.
 */
@Composable
fun PasswordForm(
    state: PasswordFormState,
    withCurrent: Boolean,
    onInput: (Passwords) -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (state.isCompleted) {
            Text("パスワードを変更しました")
            Button(onClick = onClose) { Text("閉じる") }
            return@Column
        }
        val passwords = state.passwords
        if (withCurrent) {
            PasswordField("現在のパスワード", passwords.currentPassword, "currentPassword") { onInput(passwords.copy(currentPassword = it)) }
        }
        PasswordField("新しいパスワード", passwords.newPassword, "newPassword") { onInput(passwords.copy(newPassword = it)) }
        PasswordField("新しいパスワード（確認）", passwords.confirmPassword, "confirmPassword") { onInput(passwords.copy(confirmPassword = it)) }
        Rule("8〜40文字", state.validation.isSize)
        Rule("半角英数字と記号 -/.@:_!? のみ", state.validation.isType)
        Rule("確認用と一致", state.validation.isMatch)
        state.error?.let { Text(it, color = Color(0xFFC62828)) }
        Button(
            onClick = onSubmit,
            enabled = state.validation.isValid && !state.isLoading && (!withCurrent || passwords.currentPassword.isNotEmpty()),
            modifier = Modifier.fillMaxWidth().testTag("submit"),
        ) { Text("変更する") }
    }
}

@Composable
private fun PasswordField(label: String, value: String, tag: String, onChange: (String) -> Unit) {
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
    Text((if (passed) "✓ " else "・ ") + text, color = if (passed) Color(0xFF2E7D32) else Color.Gray)
}
