package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

/**
 * Logs a registered user in to its account: switches to the device user linked to it. A failure
 * comes back as LoginAccountResult.Error.
 */
class LoginCoordinator(
    val mcAuthClient: AccountApiClient,
    val installIdStore: AppInfo,
    private val loginState: LoginState,
) {
    suspend fun login(email: String, password: String): LoginAccountResult =
        suspendRunCatching { WebLoginCoroutine(this, email, password).login() }
            .onSuccess { loginState.setLoggedIn(true) }
            .getOrElse { LoginAccountResult.Error(it) }
}
