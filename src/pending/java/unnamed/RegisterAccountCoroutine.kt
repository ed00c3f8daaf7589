package unnamed

import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel
import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult

internal suspend fun registerAccountCoroutine(
    viewModel: RegisterAccountViewModel,
    nickname: String,
    email: String
) {
    // The saved email and token identify the pending registration, while the email argument is the
    // one entered in the form.
    val emailToBeRegistered = viewModel.getSavedEmail()
    val token = viewModel.getSavedToken()
    val result = viewModel.registrationUseCase.registerAccount(
        emailToBeRegistered,
        token,
        nickname,
        email
    )
    when (result) {
        is RegisterAccountResult.Registered -> {
            // The completion analytics event is sent before the UI is told registration finished.
            val event = AnalyticsEventFactory.createFormLog(
                32,
                null,
                "mechacomic_id_register_complete",
                "r89gcq"
            )
            viewModel.appEvents.setListener(event)
            viewModel.uiState.emit(null, RegisterCompleteEvent)
        }

        is RegisterAccountResult.Error -> {
            // The error state shows the saved email, not the email argument, so the form is
            // rebuilt from stored data.
            viewModel.uiState.emit(
                null,
                RegisterErrorState(false, viewModel.getSavedEmail(), null, null)
            )
            val ex = result.throwable
            viewModel.accountService.report(
                ex, false, null,
                viewModel.sessionStore.createActionError(
                    RegisterMechaAccount(9),
                    ErrorActionFactory(viewModel.noticeSender, 3),
                    false
                )
            )
        }
    }
}
