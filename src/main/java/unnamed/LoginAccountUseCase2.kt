/*
 * Logs in by running VerifyAccountRegistration with the email and password, turning a thrown
 * failure into LoginAccountResult.Error.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class LoginAccountUseCase2(val client: AccountApiClient) {

    suspend fun login(email: String, password: String): Any? {
        val result = suspendRunCatching { VerifyAccountRegistration(this, email, password)() }
        // On success, the elvis return hands back the verification's own value unwrapped.
        return LoginAccountResult.Error(result.exceptionOrNull() ?: return result.getOrNull())
    }
}
