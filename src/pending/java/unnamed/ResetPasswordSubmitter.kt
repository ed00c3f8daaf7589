package unnamed

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel
import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords

class ResetPasswordSubmitter(
    private val viewModel: ResetPasswordViewModel,
    private val passwords: Passwords,
) {
    suspend fun submit() {
        // Once editPassword returns, the state becomes Completed or Failed. Tracking runs only on
        // Success, and error reporting only on Error.
        viewModel.mutableState.value = when (
            val result = viewModel.repository.editPassword(viewModel.mutableEmail.value, passwords)
        ) {
            EditPasswordResult.Success -> {
                viewModel.delegate.track(TrackingEvent("reset_password_complete", true, true, LinkedHashMap()))

                ResetPasswordState.Completed
            }

            is EditPasswordResult.Error -> {
                ErrorReporter.report(viewModel.scope, result.throwable)

                ResetPasswordState.Failed
            }
        }
    }
}
