package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

/**
 * Sends the change-address mail for the logged-in account; a failure comes back as
 * EditEmailResult.Error.
 */
class EditEmailRepository(private val accountApiClient: AccountApiClient) {
    suspend fun sendMail(email: String): EditEmailResult =
        suspendRunCatching { accountApiClient.sendEditEmailMail(email) }
            .fold({ EditEmailResult.SentEmail(email) }, { EditEmailResult.Error(it) })
}
