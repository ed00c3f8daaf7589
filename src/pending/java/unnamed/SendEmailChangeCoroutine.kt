package unnamed

import jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel
import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult

/**
 * A result that is neither SentEmail nor Error sets no event and logs nothing.
 */
internal suspend fun EditEmailViewModel.sendEmailChange(email: String) {
    val result = repository.send(email)
    if (result is EditEmailResult.SentEmail) {
        eventTracker.track(
            TrackingEvents.create(56, null, "update_mechacomic_id_send_mail")
        )
        errorLogger.log(email, "edit_email")
        events.value = SentEmailEvent(email)
    } else if (result is EditEmailResult.Error) {
        // Only the sent case passes the address to the logger.
        errorLogger.log(null, "edit_email")
        events.value = EmailErrorEvent(
            email = email,
            isLoggedIn = false,
        )
        ErrorReporter2.report(context, result.throwable, emptyArray(), 6)
    }
}
