package unnamed

import java.util.LinkedHashMap

import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus
import kotlinx.coroutines.launch

class LoginAccountAction(
    private val viewModel: LoginAccountViewModel,
    private val username: String,
    private val password: String,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        // Loading is shown before the login request starts.
        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADING)
        val result = viewModel.mapper.login(username, password)
        when (result) {
            is LoginAccountResult.Error -> {
                // A failure is first reported, then loading ends with the error kept in state,
                // then the failure analytics event is sent.
                viewModel.dataSource.report(
                    result.throwable,
                    false,
                    null,
                    ReportableAlternative(
                        MappingFunction2(21),
                        ErrorActionFactory(viewModel.tracker, 2),
                        true
                    )
                )
                uiState.value = uiState.value.copy(loadingState = LoadingState.LOADED, error = result.throwable)
                viewModel.delegate.send(
                    AnalyticsEvent("mechacomic_id_login_failed", true, true, LinkedHashMap())
                )
            }

            is LoginAccountResult.Verified -> {
                // Any earlier error is cleared once the account is verified.
                uiState.value = uiState.value.copy(error = null)
                when (result.status) {
                    is MechaAccountRegisterStatus.WebUser -> {
                        // For a web user, loading ends here, and the event carries the status and
                        // entered credentials.
                        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADED)
                        viewModel.events.send(
                            WebUserLoginEvent(
                                result.status,
                                username,
                                password
                            )
                        )
                    }

                    is MechaAccountRegisterStatus.RegisteredUser -> {
                        // For a registered user, loadingState stays LOADING here. The login runs
                        // in viewModelScope, so invoke returns without waiting for it.
                        viewModel.viewModelScope.launch {
                            viewModel.loginAccountCoroutine(username, password)
                        }
                    }
                }
            }
        }
    }
}
