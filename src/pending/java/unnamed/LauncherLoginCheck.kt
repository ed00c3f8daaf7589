/*
 * Four launcher steps: two run load or logout and set uiState to LauncherUiState only on success,
 * one retries token or profile work after a growing delay, and one reports web login status to
 * Repro.
 */
package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel
import kotlinx.coroutines.delay

suspend fun launcherLoginCheck_0(viewModel: LauncherViewModel) {
    val result = suspendRunCatching { load(viewModel) }
    // On failure uiState keeps its previous value.
    if (result.isSuccess) {
        viewModel._uiState.value = LauncherUiState
    }
}

suspend fun launcherLoginCheck_1(viewModel: LauncherViewModel) {
    val result = suspendRunCatching { logout(viewModel) }
    if (result.isSuccess) {
        viewModel._uiState.value = LauncherUiState
    }
}

suspend fun launcherLoginCheck_2(viewModel: LauncherViewModel) {
    val retryCount = viewModel.retryCount
    // Each further attempt waits a little longer
    if (retryCount > 0) {
        delay(retryCount * 500L)
    }
    // This runs after the delay, so the next call waits 500 ms longer.
    viewModel.retryCount++
    when (viewModel.repository.getAccount()) {
        is UserAccount.MechaAccount -> viewModel.refreshToken()
        is UserAccount.GuestAccount -> viewModel.fetchToken()
        is UserAccount.NoAccount -> viewModel.loadUserProfile()
    }
}

suspend fun launcherLoginCheck_3(viewModel: LauncherViewModel) {
    // Only a MechaAccount reports login; a guest account and no account both report logout.
    when (viewModel.repository.getAccount()) {
        is UserAccount.MechaAccount -> {
            Repro.setStringUserProfile("web_login_status", "login")
            Logger.log("web_login_status login")
        }
        is UserAccount.GuestAccount -> {
            Repro.setStringUserProfile("web_login_status", "logout")
            Logger.log("web_login_status logout")
        }
        is UserAccount.NoAccount -> {
            Repro.setStringUserProfile("web_login_status", "logout")
            Logger.log("web_login_status logout")
        }
    }
}
