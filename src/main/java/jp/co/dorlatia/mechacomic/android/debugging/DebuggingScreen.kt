package jp.co.dorlatia.mechacomic.android.debugging

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import jp.co.dorlatia.mechacomic.android.R

/**
 * The debug menu: opens the account screens directly.
 */
@Composable
fun DebuggingScreen(navController: NavController) {
    Column(Modifier.fillMaxSize().padding(20.dp)) {
        Text("デバッグ")
        listOf("ログイン" to R.id.action_global_loginAccount, "マイページ" to R.id.action_global_myPage).forEach { (label, id) ->
            Text(label, Modifier.fillMaxWidth().clickable { navController.navigate(id) }.padding(vertical = 14.dp))
        }
    }
}
