/*
 * Submits an email change and routes the result to analytics, the error logger and events.
 */
package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel
import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult

/**
 * Results other than SentEmail or Error fall through both branches, leaving events and the logged
 * address untouched.
 */
internal suspend fun EditEmailViewModel.sendEmailChange(email: String) {
    val result = repository.send(email)
    if (result is EditEmailResult.SentEmail) {
        Repro.track("update_mechacomic_id_send_mail")
        errorLogger["edit_email"] = email
        events.value = result
    } else if (result is EditEmailResult.Error) {
        // Only the sent case keeps the address.
        errorLogger["edit_email"] = null
        events.value = result
        context.report(result.throwable)
    }
}
