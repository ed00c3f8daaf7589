package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.MessageActions
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import timber.log.Timber

/**
 * Logs a failure and sends it to ErrorContext as an error effect: the server's title and message
 * for an ApiError, the exception's message otherwise, with an OK button ([onClose] runs on it) and
 * the buttons of the [actions] that match the failure.
 */
class ErrorReporter2(private val effects: ErrorContext) {
    fun report(throwable: Throwable, withFinish: Boolean = false, onClose: (() -> Unit)? = null, vararg actions: ErrorAction) {
        Timber.e(throwable)
        val matching = actions.filter { it.matches(throwable) }
        val primary = matching.firstOrNull { it.primary }
        val secondary = matching.firstOrNull { !it.primary }
        effects.send(
            AppSharedEffects.Error(
                MessageActions(
                    title = (throwable as? ApiError)?.title,
                    message = throwable.message,
                    closeLabelRes = R.string.ok,
                    primaryLabelRes = primary?.labelRes,
                    secondaryLabelRes = secondary?.labelRes,
                    closeAction = onClose,
                    primaryAction = primary?.action,
                    secondaryAction = secondary?.action,
                ),
                withFinish,
            )
        )
    }

    /** The title and message the server gave for an ApiError; null for any other failure. */
    fun describe(throwable: Throwable): Pair<String, String>? =
        (throwable as? ApiError)?.let { it.title to (it.message ?: "") }
}

/** A follow-up of a failure: a button [labelRes] that runs [action], offered when the failure [matches]. */
class ErrorAction(val matches: (Throwable) -> Boolean, val labelRes: Int, val primary: Boolean, val action: () -> Unit)
