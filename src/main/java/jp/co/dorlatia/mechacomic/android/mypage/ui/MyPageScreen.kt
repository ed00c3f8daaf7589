package jp.co.dorlatia.mechacomic.android.mypage.ui

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import jp.co.dorlatia.mechacomic.android.R
import unnamed.BackendUrls

/**
 * My page: who is logged in, the account's screens, the licences, and unregistering; below them
 * the web page of the account.
 */
@Composable
fun MyPageScreen(viewModel: MyPageComposeViewModel, onNavigate: (Int) -> Unit, onUnregister: (Boolean) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(20.dp)) {
        Text("マイページ")
        Text(state.mechacomicId?.let { "ログイン中: $it" } ?: "ゲスト", Modifier.padding(vertical = 12.dp))
        if (state.isLoggedIn) {
            Item("アカウント設定") { onNavigate(R.id.action_myPage_to_settingsAccount) }
        } else {
            Item("ログイン") { onNavigate(R.id.action_global_loginAccount) }
            Item("新規登録") { onNavigate(R.id.action_myPage_to_registerAccount) }
        }
        Item("ライセンス") { onNavigate(R.id.action_myPage_to_license) }
        Item("退会") { onUnregister(state.isLoggedIn) }
        AndroidView(
            factory = { WebView(it).apply { loadUrl(BackendUrls.resolve(viewModel.confirmUnregisterUrl)) } },
            modifier = Modifier.fillMaxWidth().height(240.dp),
        )
    }
}

@Composable
private fun Item(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp))
    HorizontalDivider()
}
