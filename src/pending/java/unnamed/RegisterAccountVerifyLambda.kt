/*
 * Verifies an account registration token for the my-page view model, records in saved state that
 * verification ran, and closes any loading state. It then emits an event or reports an error
 * depending on the result.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel
import kotlinx.coroutines.flow.update

private suspend fun registerAccountVerify(
    viewModel: MyPageComposeViewModel,
    token: String,
) {
    val mutableState = viewModel.mutableState
    val result = viewModel.savedStateHandle.verifyAccount(token)

    // The flag is stored whatever the outcome, before the result is inspected.
    viewModel.savedState.put(true, "verified_register_account")

    // Only a LOADING state moves to LOADED, and any other state is left untouched.
    if (mutableState.value.loadingState == LoadingState.LOADING) {
        mutableState.update {
            it.copy(
                loadingState = LoadingState.LOADED,
            )
        }
    }

    when (result) {
        is RegisterAccountResult.VerifiedEmail -> {
            val eventChannel = viewModel.eventChannel
            // send suspends until the channel accepts the event carrying the result's email and
            // token.
            eventChannel.send(
                EmailVerified(
                    email = result.email,
                    token = result.token,
                )
            )
        }

        is RegisterAccountResult.Error -> {
            // Errors are only reported, and result types other than these two do nothing.
            viewModel.errorReporter.report(result.throwable)
        }

        else -> Unit
    }
}
