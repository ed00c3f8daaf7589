/*
 * Sends a registration mail to the address through the account client, then reports the same
 * address as sent.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.RegisterAccountResult

class SendRegistrationEmailAction(
    private val owner: AccountApiClient,
    private val email: String,
) {
    suspend operator fun invoke(): RegisterAccountResult {
        owner.sendRegisterMail(email)
        // Reached only when sendRegisterMail returns normally; an exception from it propagates
        // instead.
        return RegisterAccountResult.SentEmail(email)
    }
}
