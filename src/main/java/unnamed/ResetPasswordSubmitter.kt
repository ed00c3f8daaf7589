/*
 * Submits new passwords for the view model's current email through its repository and maps the
 * result onto the view model's state. Success tracks a Repro "reset_password_complete" event and
 * yields PasswordUpdated. An error reports its throwable through the view model's scope and yields
 * PasswordUpdateFailed.
 */
package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.PasswordUpdateFailed
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.PasswordUpdated
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel
import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords

class ResetPasswordSubmitter(
    private val viewModel: ResetPasswordViewModel,
    private val passwords: Passwords,
) {
    suspend fun submit() {
        // The state is assigned only after the suspending repository call returns.
        viewModel.mutableState.value = when (
            val result = viewModel.repository.editPassword(viewModel.mutableEmail.value, passwords)
        ) {
            EditPasswordResult.Success -> {
                Repro.track("reset_password_complete")

                PasswordUpdated
            }

            is EditPasswordResult.Error -> {
                viewModel.scope.report(result.throwable)

                PasswordUpdateFailed
            }
        }
    }
}
