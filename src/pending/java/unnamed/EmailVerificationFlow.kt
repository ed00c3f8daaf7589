package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult

class EmailVerificationFlow(
    private val repository: TemporaryEmailFetcher,
    private val email: String,
) {
    suspend operator fun invoke(): EditEmailResult {
        val temporaryEmail = repository.dependencies
        (temporaryEmail.context as PasswordApi).deleteAccount(email)

        // The mechaId update and token restore run only after deleteAccount returns without
        // throwing.
        temporaryEmail.updateMechaId(email)
        (temporaryEmail.scheduler as TokenRestorer).restoreToken()
        return EditEmailResult.VerifiedEmail
    }
}
