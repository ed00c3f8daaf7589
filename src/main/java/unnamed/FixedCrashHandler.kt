package unnamed

import timber.log.Timber

/**
 * Wraps the default uncaught-exception handler: the crash is logged, then handed on unchanged.
 */
class FixedCrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception in %s", thread.name)
        defaultHandler.uncaughtException(thread, throwable)
    }
}
