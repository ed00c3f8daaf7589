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
import androidx.compose.ui.unit.dp

/**
 * The address to mail a password reset link to; once sent, where it went.
 */
@Composable
fun SendResetMailRoute(viewModel: SendResetMailViewModel, onNavigate: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when (val s = state) {
            is SendMailState.Sent -> {
                Text("${s.email} にパスワード再設定のメールを送信しました")
                Button(onClick = onNavigate) { Text("閉じる") }
            }
            else -> {
                val email = (s as? SendMailState.Filled)?.email ?: ""
                Text("登録したメールアドレスを入力してください")
                OutlinedTextField(email, viewModel::input, label = { Text("メールアドレス") }, modifier = Modifier.fillMaxWidth().testTag("email"))
                (s as? SendMailState.Empty)?.error?.let { Text(it, color = Color(0xFFC62828)) }
                Button(onClick = viewModel::send, enabled = email.isNotBlank(), modifier = Modifier.fillMaxWidth().testTag("submit")) { Text("送信する") }
            }
        }
    }
}
