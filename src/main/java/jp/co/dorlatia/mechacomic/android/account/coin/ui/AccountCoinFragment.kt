package jp.co.dorlatia.mechacomic.android.account.coin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinPattern

@AndroidEntryPoint
class AccountCoinFragment : Hilt_AccountCoinFragment() {
    private val viewModel: AccountCoinViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        AccountCoinScreen(viewModel)
    }
}

/** One line per platform the account holds coins on. */
@Composable
fun AccountCoinScreen(viewModel: AccountCoinViewModel) {
    val coins by viewModel.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(20.dp)) {
        Text("保有コイン")
        val view = coins ?: return@Column
        if (view.isEmpty()) Text("コインはありません")
        AccountCoinPattern.entries.forEach { pattern ->
            val info = when (pattern) {
                AccountCoinPattern.Web -> view.web
                AccountCoinPattern.IOS -> view.ios
                AccountCoinPattern.Android -> view.android
            }
            if (info != null) Text("${pattern.name}: ${info.totalPoint}コイン", Modifier.padding(vertical = 8.dp))
        }
    }
}
