/*
 * Asks the account repository to send a registration email and updates the registration view model
 * by the result. On success it tracks the send, keeps the address in saved state and shows the
 * sent state. On error it clears the saved address, returns to input and reports the throwable.
 */
package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountUiState
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel
import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult

internal suspend fun SendRegistrationEmail(viewModel: RegisterAccountViewModel, str: String) {
    // リポジトリを使って、メールを送るAPIを呼ぶ
    when (val result = viewModel.accountRepository.requestRegistration(str)) {
        is RegisterAccountResult.SentEmail -> {
            // イベントをtrackする
            Repro.track("mechacomic_id_send_mail")

            // 成功したらメールアドレスを保持する
            viewModel.savedState["register_email"] = str

            // UIの状態遷移
            viewModel._uiState.value = RegisterAccountUiState.EmailSent(str)
        }

        is RegisterAccountResult.Error -> {
            // 失敗したらメールアドレスの保持は行わない
            viewModel.savedState["register_email"] = null

            // The typed address stays in the input state.
            viewModel._uiState.value = RegisterAccountUiState.EmailInput(str, false)

            // エラーレポート
            viewModel.accountService.report(result.throwable)
        }
    }
}
