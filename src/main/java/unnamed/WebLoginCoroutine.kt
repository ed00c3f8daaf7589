/*
 * Signs in with an email and secret plus the stored device id, saves the returned credentials
 * through mcAuthClient, tags the Repro profile and reports the account as switched.
 */
package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.Token
import timber.log.Timber

internal class WebLoginCoroutine(
    private val coordinator: LoginCoordinator,
    private val email: String,
    private val secret: String,
) {
    suspend fun login(): LoginAccountResult {
        // If loginWithToken throws, the exception propagates and none of the store calls or the
        // profile update run.
        val response: Token = coordinator.mcAuthClient.loginWithToken(
            email,
            secret,
            coordinator.installIdStore.deviceId,
        )
        // Saves the email and secret of the account before storing the new token pair.
        coordinator.mcAuthClient.storeAlternateValues(email, secret)
        coordinator.mcAuthClient.storeValues(
            response.accessToken,
            response.encryptedMobileUid,
        )
        // Timber then logs the same key and value at info level.
        Repro.setStringUserProfile("web_login_status", "login")
        Timber.i("web_login_status login")
        return LoginAccountResult.Switched
    }
}
