/*
 * Verifies the edit-email link for the address, then calls updateMechaId with it and restoreToken,
 * and reports a verified email.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult

class EmailVerificationFlow(
    private val repository: TemporaryEmailFetcher,
    private val email: String,
) {
    suspend operator fun invoke(): EditEmailResult {
        val temporaryEmail = repository.dependencies
        temporaryEmail.verifyEditEmailLink(email)

        // Runs only after verifyEditEmailLink returns, so if that call throws, both the update and
        // the token restore are skipped.
        temporaryEmail.updateMechaId(email)
        temporaryEmail.accountPrefs.restoreToken()
        return EditEmailResult.VerifiedEmail
    }
}
