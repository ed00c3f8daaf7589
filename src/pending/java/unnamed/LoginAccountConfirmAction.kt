package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import java.util.LinkedHashMap

class LoginAccountConfirmAction(
    private val viewModel: LoginAccountConfirmViewModel,
    private val loginId: String,
    private val password: String,
) {

    suspend fun run() {
        val sessionStore = viewModel.sessionStore
        val tracker = viewModel.tracker
        val delegate = viewModel.delegate
        val uiState = viewModel.uiState

        // LOADING is set before the request; each result branch below must set LOADED again, or
        // the screen stays in its loading state.
        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADING)
        when (val result = viewModel.repository.loginAccount(loginId, password)) {
            is LoginAccountResult.LoggedIn -> {
                delegate.logEvent(AnalyticsEvent("mechacomic_id_login_web_complete", true, true, LinkedHashMap()))
                uiState.value = uiState.value.copy(loadingState = LoadingState.LOADED)
                viewModel.events.send(LoginAccountEvent.LoggedIn)
            }

            is LoginAccountResult.Error -> {
                // The error goes to the handler with two follow-up actions, each given the
                // tracker.
                viewModel.errorHandler.record(
                    result.throwable,
                    false,
                    null,
                    sessionStore.createAction(ErrorActionLabel(20), LoginErrorAction(tracker, 1), false),
                    ErrorAction(ErrorActionLabel(19), LoginErrorAction(tracker, 0), true),
                )
                uiState.value = uiState.value.copy(loadingState = LoadingState.LOADED)
                delegate.logEvent(AnalyticsEvent("mechacomic_id_login_failed", true, true, LinkedHashMap()))
                // A failed login also marks the Repro profile as logged out and logs that status.
                Repro.setStringUserProfile("web_login_status", "logout")
                AnalyticsLogger.info("web_login_status logout")
            }
        }
    }
}
