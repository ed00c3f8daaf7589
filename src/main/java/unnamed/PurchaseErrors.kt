package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.MessageActions
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * Sends a purchase failure to the app's error dialog, with an action that tries again. A refusal
 * from the server comes with its own title and message.
 */
fun ErrorContext.reportPurchaseError(e: Throwable, retry: () -> Unit) {
    send(
        AppSharedEffects.Error(
            MessageActions(
                title = (e as? ApiError)?.title,
                message = e.message,
                closeLabelRes = R.string.ok,
                primaryLabelRes = R.string.purchase_retry,
                primaryAction = retry,
            ),
            false,
        )
    )
}
