package jp.co.dorlatia.mechacomic.android.account.registration.ui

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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The registration steps: the address, the mail sent to it, then the password the link leads to.
 */
@Composable
fun RegisterAccount(registerAccountViewModel: RegisterAccountViewModel) {
    val state by registerAccountViewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when (val s = state) {
            is RegisterAccountUiState.EmailInput -> {
                var email by remember { mutableStateOf(s.email ?: "") }
                Text("登録するメールアドレスを入力してください")
                OutlinedTextField(email, { email = it }, label = { Text("メールアドレス") }, modifier = Modifier.fillMaxWidth().testTag("email"))
                if (s.isEmailExists) Text("このメールアドレスでは登録できません", color = Color(0xFFC62828))
                Button(onClick = { registerAccountViewModel.sendMail(email) }, enabled = email.isNotBlank(), modifier = Modifier.testTag("submit")) { Text("メールを送信する") }
            }
            is RegisterAccountUiState.EmailSent -> Text("${s.email} に登録用のメールを送信しました。メールのリンクから登録を続けてください")
            is RegisterAccountUiState.PasswordInput -> {
                Text("${s.email} のパスワードを設定してください")
                OutlinedTextField(s.password, { registerAccountViewModel.inputPassword(it, s.confirm) }, label = { Text("パスワード") },
                    visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth().testTag("password"))
                OutlinedTextField(s.confirm, { registerAccountViewModel.inputPassword(s.password, it) }, label = { Text("パスワード（確認）") },
                    visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth().testTag("confirmPassword"))
                Button(onClick = registerAccountViewModel::register, enabled = !s.isLoading && registerAccountViewModel.isPasswordValid(s),
                    modifier = Modifier.testTag("submit")) { Text("登録する") }
            }
            is RegisterAccountUiState.Registered -> Text("${s.email} を登録しました")
        }
    }
}
