package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

/** Checks a password-reset mail's link (its token); a failure comes back as EditEmailResult.Error. */
class ResetTokenService(private val client: AccountApiClient) {
    suspend fun verifyToken(token: String): EditEmailResult =
        suspendRunCatching { client.verifyResetPasswordToken(token) }
            .fold({ EditEmailResult.VerifiedEmail }, { EditEmailResult.Error(it) })
}
