/*
 * Runs an account login request and turns any failure it catches into LoginAccountResult.Error, so
 * callers get a result value in both cases.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class LoginAccountUseCase(private val accountClient: AccountApiClient) {
    suspend fun loginAccount(
        username: String,
        password: String,
    ): LoginAccountResult {
        return suspendRunCatching {
            accountClient.loginRequest(
                username,
                password,
            )
        }.getOrElse {
            LoginAccountResult.Error(it)
        }
    }
}
