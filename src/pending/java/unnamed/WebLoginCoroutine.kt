package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.Token

private class WebLoginCoroutine(
    private val coordinator: LoginCoordinator,
    private val email: String,
    private val secret: String,
) {
    suspend fun login(): LoginAccountResult {
        val response: Token = coordinator.mcAuthClient.loginWithToken(
            email,
            secret,
            coordinator.installIdStore.deviceId,
        )
        // Drops the key/value stored under the email and secret before storing the new token pair.
        coordinator.mcAuthClient.removeKeyValue(email, secret)
        coordinator.mcAuthClient.storeKeyValue(
            response.accessToken,
            response.encryptedMobileUid,
        )
        // Only reached after both storage calls; an exception from loginWithToken skips storage,
        // profiling and logging.
        Repro.setStringUserProfile("web_login_status", "login")
        ErrorLogger.log("web_login_status login")
        return LoginAccountResult.Switched
    }
}
