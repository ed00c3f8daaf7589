package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.MessageActions
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * Sends a failure to ErrorContext as an error effect (nothing collects it to show a dialog); with
 * [retry], the effect carries a retry action. A refusal from the server comes with its own title
 * and message.
 */
fun ErrorContext.handle(e: Throwable, retry: (() -> Unit)? = null) {
    send(
        AppSharedEffects.Error(
            MessageActions(
                title = (e as? ApiError)?.title,
                message = e.message,
                closeLabelRes = R.string.ok,
                primaryLabelRes = if (retry != null) R.string.retry else null,
                primaryAction = retry,
            ),
            false,
        )
    )
}
