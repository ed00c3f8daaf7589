package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

/** The registration's calls: the mail with the link, and the link's check. */
class RegistrationRepository(private val client: AccountApiClient) {
    /** A failure comes back as RegisterAccountResult.Error. */
    suspend fun requestRegistration(email: String): RegisterAccountResult =
        suspendRunCatching { SendRegistrationEmailAction(client, email)() }.getOrElse { RegisterAccountResult.Error(it) }

    /** Checks the registration mail's link (its token); gives the address it was sent to. */
    suspend fun register(token: String): Result<String> = suspendRunCatching { client.verifyMailLink(token) }
}
