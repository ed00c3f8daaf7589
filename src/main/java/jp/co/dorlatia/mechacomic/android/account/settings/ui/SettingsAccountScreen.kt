package jp.co.dorlatia.mechacomic.android.account.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.R

/**
 * The logged-in account's ID and what can be done with it; each row opens its screen.
 */
@Composable
fun SettingsAccountScreen(viewModel: SettingsAccountViewModel, onNavigate: (Int) -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(20.dp)) {
        Text("アカウント設定")
        Text("ID: " + (state?.mechacomicId ?: ""), Modifier.padding(vertical = 12.dp))
        Row("メールアドレス変更") { onNavigate(R.id.action_settingsAccount_to_editEmail) }
        Row("パスワード変更") { onNavigate(R.id.action_settingsAccount_to_editPassword) }
        Row("保有コイン") { onNavigate(R.id.action_settingsAccount_to_accountCoin) }
        Row("IDについて") { onNavigate(R.id.action_settingsAccount_to_aboutId) }
        Row("ログアウト") { onNavigate(R.id.action_settingsAccount_to_logout) }
    }
}

@Composable
private fun Row(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp))
    HorizontalDivider()
}
