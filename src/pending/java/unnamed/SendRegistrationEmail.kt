package unnamed

import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel
import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult

/**
 * The address is kept under "register_email" only after a successful send. An error overwrites it
 * with null so a stale address does not remain.
 */
internal suspend fun SendRegistrationEmail(viewModel: RegisterAccountViewModel, str: String) {
    // リポジトリを使って、メールを送るAPIを呼ぶ
    when (val result = viewModel.accountRepository.requestRegistration(str)) {
        is RegisterAccountResult.SentEmail -> {
            // イベントをtrackする
            val analyticsEvent = AnalyticsEventFactory.create(56, null, "mechacomic_id_send_mail")
            viewModel.delegate.track(analyticsEvent)

            // 成功したらメールアドレスを保持する
            viewModel.savedState.save(str, "register_email")

            // UIの状態遷移
            viewModel.uiState.value = EmailSent(str)
        }

        is RegisterAccountResult.Error -> {
            // 失敗したらメールアドレスの保持は行わない
            viewModel.savedState.save(null, "register_email")

            // The failed state still carries the entered address.
            viewModel.uiState.value = EmailFailed(str, false)

            // エラーレポート
            ErrorReporter2.report(viewModel.accountService, result.throwable, emptyArray(), 6)
        }
    }
}
