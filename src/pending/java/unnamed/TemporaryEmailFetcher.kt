package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class TemporaryEmailFetcher(
    val dependencies: EmailService
) {

    suspend fun requestEmailEdit(address: String): Any? {
        val email = dependencies.preferences as AccountPrefs
        val flow = FlowCollectors.first(ZeroFlow(14, MappedFlow(email.store.observe(), 9), email))
        // The first emitted value must be a String, or this cast throws.
        flow as String
        // The edit runs only when a temporary email is stored. An empty value returns an Error
        // without starting the verification flow.
        if (!(flow.length == 0)) {
            val flowBlock = EmailVerificationFlow(this, address, null)
            val result = suspendRunCatching(flowBlock)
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
