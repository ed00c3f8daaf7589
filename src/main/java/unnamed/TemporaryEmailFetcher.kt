/*
 * Starts an email-address change only when accountPrefs holds a non-empty temporaryMailId. If that
 * value is empty, the method returns EditEmailResult.Error without running the verification flow.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class TemporaryEmailFetcher(
    val dependencies: AccountApiClient
) {

    suspend fun requestEmailEdit(address: String): Any? {
        val email = dependencies.accountPrefs
        // The address the change-address mail was sent to, as this app keeps it.
        val flow = email.temporaryMailId()
        if (!(flow.length == 0)) {
            val flowBlock = EmailVerificationFlow(this, address)
            // A thrown failure in the flow becomes EditEmailResult.Error. On success the flow's
            // own result is returned as Any?, so callers must cast it.
            val result = suspendRunCatching { flowBlock() }
            val error = result.exceptionOrNull()
            if (error != null) {
                return EditEmailResult.Error(error)
            }
            return result.getOrNull()
        }
        val ileExists = IllegalStateException("No temporally email in app")
        return EditEmailResult.Error(ileExists)
    }
}
