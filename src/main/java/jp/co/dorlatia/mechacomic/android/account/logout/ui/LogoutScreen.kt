/*
 * Draws the logout flow from the view model's state: a confirmation text with a button, a progress
 * indicator while the logout runs, then a done message. The button hands the tap to the view
 * model, which moves the state along; the screen itself only reads it. When the state reaches
 * LoggedOut, the screen calls onLoggedOut once.
 */
package jp.co.dorlatia.mechacomic.android.account.logout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar

/**
 * Asks before logging out; once logged out, [onLoggedOut] restarts the app.
 */
@Composable
fun LogoutScreen(onBack: () -> Unit, onLoggedOut: () -> Unit, logoutViewModel: LogoutViewModel) {
    // collectAsState recomposes the screen each time the view model's state flow emits a new
    // value.
    val state by logoutViewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AccountTopBar(stringResource(R.string.account_settings_logout), onBack)
        Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            when (state) {
                LogoutUiState.Confirm -> {
                    Text(stringResource(R.string.account_logout_confirm))
                    // The button is never disabled here, so whether repeated taps are ignored
                    // rests on the view model's logout.
                    Button(onClick = logoutViewModel::logout) { Text(stringResource(R.string.account_logout_button)) }
                }
                LogoutUiState.Loading -> CircularProgressIndicator()
                LogoutUiState.LoggedOut -> {
                    Text(stringResource(R.string.account_logout_done))
                    // Keyed on Unit, the effect runs once while the LoggedOut branch stays in
                    // composition, so recomposing the message does not call onLoggedOut again; it
                    // runs again only if the branch leaves and re-enters composition.
                    LaunchedEffect(Unit) { onLoggedOut() }
                }
            }
        }
    }
}
