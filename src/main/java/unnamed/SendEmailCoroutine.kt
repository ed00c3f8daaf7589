/*
 * Sends the email-change mail for the address, checks the account preferences against it, and
 * returns the address as SentEmail.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult

/**
 * メールアドレス変更
 */
internal class SendEmailCoroutine(
    private val repository: EditEmailRepository,
    private val email: String
) {
    suspend fun invoke(): EditEmailResult.SentEmail {
        val client = repository.accountApiClient
        client.sendEditEmailMail(email)
        // This check is skipped if sending throws.
        client.accountPrefs.ensureAccountValid(email)
        return EditEmailResult.SentEmail(email)
    }
}
