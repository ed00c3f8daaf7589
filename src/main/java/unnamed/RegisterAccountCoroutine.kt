/*
 * Registers the pending account held by the view model and turns the outcome into UI state. On
 * success it records a tracking event and emits the Registered state with the email and token from
 * the result. On error it resets the form to password input and reports the throwable with an
 * action for the inquiry page.
 */
package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountUiState
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult
import jp.co.dorlatia.mechacomic.android.mangaapp.R

internal suspend fun registerAccountCoroutine(
    viewModel: RegisterAccountViewModel,
    nickname: String,
    email: String
) {
    // The saved email and token identify the pending registration; the two arguments are the
    // password and its confirmation entered in the form.
    val emailToBeRegistered = viewModel.getSavedEmail()
    val token = viewModel.getSavedToken()
    // Both saved values are force-unwrapped, so a missing email or token throws
    // NullPointerException before the use case runs.
    val result = viewModel.registrationUseCase.registerAccount(
        emailToBeRegistered!!,
        token!!,
        nickname,
        email
    )
    when (result) {
        is RegisterAccountResult.Registered -> {
            Repro.track("mechacomic_id_register_complete")
            viewModel._uiState.emit(RegisterAccountUiState.Registered(result.email, result.token))
        }

        is RegisterAccountResult.Error -> {
            // The form is reset with the flag false and both fields empty, and the email is read
            // again from the view model rather than taken from emailToBeRegistered.
            viewModel._uiState.emit(
                RegisterAccountUiState.PasswordInput(false, viewModel.getSavedEmail()!!, "", "")
            )
            val ex = result.throwable
            // The action's predicate matches only ApiError, and its handler sends a navigation
            // effect to PostData.url.
            viewModel.accountService.report(
                ex, false, null,
                // A refusal of the server offers its inquiry form.
                ErrorAction(
                    { it is ApiError },
                    R.string.post_inquiry,
                    false
                ) { viewModel.effects.send(AppSharedEffects.Navigate(PostData.url)) }
            )
        }
    }
}
