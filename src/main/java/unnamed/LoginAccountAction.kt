/*
 * Logs in with the held username and password through the view model's mapper and moves the view
 * model's uiState from LOADING to a result. On failure, the error is reported through the data
 * source, stored in the state and tracked with Repro. On success, the error is cleared and the
 * account status picks the next step. A web user is sent a confirm event carrying the credentials.
 * A registered user continues in loginAccountCoroutine on the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountEvent
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel
import jp.co.dorlatia.mechacomic.android.account.login.ui.copy
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch

class LoginAccountAction(
    private val viewModel: LoginAccountViewModel,
    private val username: String,
    private val password: String,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        // Loading is set before the suspending login call, so the UI shows progress while the
        // request runs.
        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADING)
        val result = viewModel.mapper.login(username, password)
        when (result) {
            is LoginAccountResult.Error -> {
                viewModel.dataSource.report(
                    result.throwable,
                    false,
                    null,
                    // A refusal of the server offers its inquiry form.
                    ErrorAction(
                        { it is ApiError },
                        R.string.post_inquiry,
                        true
                    ) { viewModel.tracker.send(AppSharedEffects.Navigate(PostData.url)) }
                )
                // Loading ends and the throwable stays in state for the screen to show.
                uiState.value = uiState.value.copy(loadingState = LoadingState.LOADED, error = result.throwable)
                Repro.track("mechacomic_id_login_failed")
            }

            is LoginAccountResult.Verified -> {
                // Clears any error left by an earlier failed attempt, before the status is
                // checked.
                uiState.value = uiState.value.copy(error = null)
                when (result.status) {
                    is MechaAccountRegisterStatus.WebUser -> {
                        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADED)
                        viewModel.events.send(
                            LoginAccountEvent.NavigateToConfirm(
                                result.status,
                                username,
                                password
                            )
                        )
                    }

                    is MechaAccountRegisterStatus.RegisteredUser -> {
                        // This is launched rather than awaited, so invoke returns at once, and
                        // this branch leaves loadingState at LOADING.
                        viewModel.viewModelScope.launch {
                            viewModel.loginAccountCoroutine(username, password)
                        }
                    }
                }
            }
        }
    }
}
