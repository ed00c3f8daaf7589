/*
 * Runs a password change as a suspend block. It awaits the repository's updatePassword with the
 * held passwords, then writes PasswordUpdated or PasswordUpdateFailed into the view model's
 * mutable state.
 */
package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.PasswordUpdateFailed
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.PasswordUpdated
import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import kotlinx.coroutines.CoroutineScope

class PasswordUpdateAction(
    val viewModel: EditPasswordViewModel,
    val passwords: Passwords
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val uiStateData = viewModel.mutableState
        // The when covers both result shapes, so the state is overwritten on every call. Success
        // tracks an analytics event first, and Error hands its throwable to the scope's report.
        uiStateData.value = when (val result = viewModel.repository.updatePassword(passwords)) {
            EditPasswordResult.Success -> {
                Repro.track("update_password_complete")
                PasswordUpdated
            }
            is EditPasswordResult.Error -> {
                viewModel.scope.report(result.throwable)
                PasswordUpdateFailed
            }
        }
        // The block yields Unit whatever the outcome.
        return Unit
    }
}
