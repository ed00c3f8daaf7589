package unnamed

import java.util.LinkedHashMap

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel
import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import kotlinx.coroutines.CoroutineScope

class PasswordUpdateAction(
    val viewModel: EditPasswordViewModel,
    val passwords: Passwords
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val uiStateData = viewModel.uiState
        // The state is set only after updatePassword returns. Success tracks completion before
        // showing the updated state; an error is reported, then failure is shown.
        uiStateData.value = when (val result = viewModel.repository.updatePassword(passwords)) {
            EditPasswordResult.Success -> {
                // The completion event carries no parameters.
                val params = LinkedHashMap()
                val event = TrackingEvent("update_password_complete", true, true, params)
                viewModel.delegate.track(event)
                PasswordUpdated
            }
            is EditPasswordResult.Error -> {
                ErrorReporter.report(viewModel.scope, result.throwable, emptyArray<ErrorParam>(), 6)
                PasswordUpdateFailed
            }
        }
        return Unit
    }
}
