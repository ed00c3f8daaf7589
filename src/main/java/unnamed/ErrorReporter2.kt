package unnamed

import timber.log.Timber

/**
 * Logs a failure and sends it to ErrorContext as an error effect: the server's title and message
 * for an ApiError, the exception's message otherwise.
 */
class ErrorReporter2(private val effects: ErrorContext) {
    fun report(throwable: Throwable) {
        Timber.e(throwable)
        effects.handle(throwable)
    }

    /** The title and message the server gave for an ApiError; null for any other failure. */
    fun describe(throwable: Throwable): Pair<String, String>? =
        (throwable as? ApiError)?.let { it.title to (it.message ?: "") }
}
