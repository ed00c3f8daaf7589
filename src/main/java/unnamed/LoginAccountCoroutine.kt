/*
 * Logs a user in through the view model's store and maps the outcome onto screen state and one-off
 * events. A switched account is tracked in Repro, marks loading as finished and emits
 * LoginCompleted. An error is reported through dataSource and kept in the UI state alongside the
 * finished loading state.
 */
package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountEvent
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountViewModel
import jp.co.dorlatia.mechacomic.android.account.login.ui.copy
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult

/**
 * ログイン
 */
suspend fun LoginAccountViewModel.loginAccount(
    email: String,
    password: String
) {
    // Any other result falls to the empty branch, so uiState keeps its current loading state and
    // no event is sent.
    when (val result = store.login(email, password)) {
        is LoginAccountResult.Switched -> {
            // トラッキングイベント送信（ログイン完了）
            Repro.track("mechacomic_id_login_complete")
            // UI State更新
            uiState.value = uiState.value.copy(
                loadingState = LoadingState.LOADED,
            )
            // イベント送信（ログイン完了）
            events.send(LoginAccountEvent.LoginCompleted)
        }
        is LoginAccountResult.Error -> {
            // エラーを報告
            dataSource.report(result.throwable)
            // UI State更新
            uiState.value = uiState.value.copy(
                error = result.throwable,
                loadingState = LoadingState.LOADED,
            )
        }
        else -> {}
    }
}
