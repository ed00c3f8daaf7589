/*
 * Runs one login attempt with the held id and password. It marks the view model's UI state as
 * loading and asks the repository to log in, then either sends a LoggedIn event or hands the error
 * to the error handler with its follow-up actions. Both of those branches set loading back to
 * LOADED. Any other result type leaves the state at LOADING.
 */
package unnamed

import io.repro.android.Repro
import java.net.SocketTimeoutException
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountEvent
import jp.co.dorlatia.mechacomic.android.account.login.ui.copy
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import timber.log.Timber

class LoginAccountConfirmAction(
    private val viewModel: LoginAccountConfirmViewModel,
    private val loginId: String,
    private val password: String,
) {

    /**
     * Suspends on the repository call and on the event send, so it must run in a coroutine.
     */
    suspend fun run() {
        val tracker = viewModel.tracker
        val uiState = viewModel.uiState

        // This is set before the request starts, so loading shows for the whole network call.
        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADING)
        when (val result = viewModel.repository.loginAccount(loginId, password)) {
            is LoginAccountResult.LoggedIn -> {
                Repro.track("mechacomic_id_login_web_complete")
                uiState.value = uiState.value.copy(loadingState = LoadingState.LOADED)
                // The state is already LOADED when the event is sent, so a receiver of LoggedIn
                // never sees a loading state.
                viewModel.events.send(LoginAccountEvent.LoggedIn)
            }

            is LoginAccountResult.Error -> {
                // The error goes to the handler with two follow-up actions: a timed-out login is
                // tried again, a refusal of the server offers its inquiry form (through the
                // tracker).
                viewModel.errorHandler.report(
                    result.throwable,
                    false,
                    null,
                    ErrorAction({ it is SocketTimeoutException }, R.string.retry, false) { viewModel.login(loginId, password) },
                    ErrorAction({ it is ApiError }, R.string.post_inquiry, true) { tracker.send(AppSharedEffects.Navigate(PostData.url)) },
                )
                // Loading is cleared only after the handler has its actions. The failure is then
                // recorded in Repro, and the user profile's web_login_status is set to logout.
                uiState.value = uiState.value.copy(loadingState = LoadingState.LOADED)
                Repro.track("mechacomic_id_login_failed")
                Repro.setStringUserProfile("web_login_status", "logout")
                Timber.i("web_login_status logout")
            }
            else -> Unit
        }
    }
}
