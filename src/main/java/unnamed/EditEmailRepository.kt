package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

/**
 * Sends the change-address mail for the logged-in account; a failure comes back as
 * EditEmailResult.Error.
 */
class EditEmailRepository(val accountApiClient: AccountApiClient) {
    suspend fun send(email: String): EditEmailResult =
        suspendRunCatching<EditEmailResult> { SendEmailCoroutine(this, email).invoke() }
            .getOrElse { EditEmailResult.Error(it) }
}
