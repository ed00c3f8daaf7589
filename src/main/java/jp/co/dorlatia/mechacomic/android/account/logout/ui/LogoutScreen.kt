package jp.co.dorlatia.mechacomic.android.account.logout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Asks before logging out; once logged out, [onClose] leaves the screen.
 */
@Composable
fun LogoutScreen(logoutViewModel: LogoutViewModel, onClose: () -> Unit) {
    val state by logoutViewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        when (state) {
            LogoutUiState.Confirm -> {
                Text("ログアウトしますか？")
                Button(onClick = logoutViewModel::logout) { Text("ログアウトする") }
            }
            LogoutUiState.Loading -> CircularProgressIndicator()
            LogoutUiState.LoggedOut -> {
                Text("ログアウトしました")
                Button(onClick = onClose) { Text("閉じる") }
            }
        }
    }
}
