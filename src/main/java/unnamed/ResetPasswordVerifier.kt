/*
 * Checks a reset token through the view model's resetTokenService, then writes the outcome into
 * the view model's saved state, email or state fields.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.PasswordUpdateFailed
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel
import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult

internal class ResetPasswordVerifier(
    private val viewModel: ResetPasswordViewModel,
    private val token: String,
) {
    suspend fun verify() {
        val result = viewModel.resetTokenService.verifyToken(token)
        // Set as soon as verifyToken returns, whatever the result; if verifyToken throws, the flag
        // stays unset.
        viewModel.savedStateHandle["verified_reset_token"] = true
        // Any result other than VerifiedEmail or Error takes the else branch and changes nothing
        // more.
        when (result) {
            EditEmailResult.VerifiedEmail -> {
                viewModel.mutableEmail.value = token
            }
            is EditEmailResult.Error -> {
                viewModel.scope.report(result.throwable)
                viewModel.mutableState.value = PasswordUpdateFailed
            }
            else -> Unit
        }
    }
}
