package jp.co.dorlatia.mechacomic.android.account.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar

/**
 * The logged-in account's ID and what can be done with it; each row opens its screen. With no
 * account loaded (or none to load), the ID is empty.
 */
@Composable
fun SettingsAccountScreen(
    viewModel: SettingsAccountViewModel,
    onBack: () -> Unit,
    onEditEmail: () -> Unit,
    onEditPassword: () -> Unit,
    onAccountCoin: () -> Unit,
    onAboutId: () -> Unit,
    onLogout: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AccountTopBar(stringResource(R.string.account_settings_title), onBack)
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.account_settings_title), Modifier.padding(top = 20.dp, bottom = 10.dp), fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium)
            Text(state?.mechacomicId ?: "", Modifier.padding(bottom = 20.dp))
            Row(stringResource(R.string.account_edit_email_title), onEditEmail)
            Row(stringResource(R.string.account_edit_password_title), onEditPassword)
            Row(stringResource(R.string.account_coin_title), onAccountCoin)
            Row(stringResource(R.string.account_login_about_id), onAboutId)
            Row(stringResource(R.string.account_settings_logout), onLogout)
        }
    }
}

@Composable
private fun Row(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp))
    HorizontalDivider()
}
