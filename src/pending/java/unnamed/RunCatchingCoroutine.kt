/*
 * Awaits the reporter on this tracker. Success gives TaskSucceeded. A failure passes the error to
 * reportException, with an action that dispatches the reporter's event, and gives TaskFailed.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

suspend fun ProgressTracker.runCatchingCoroutine(reporter: ProgressReporter) =
    when (val error = suspendRunCatching { reporter.await(this@runCatchingCoroutine) }.exceptionOrNull()) {
        null -> TaskSucceeded
        else -> {
            reportException.invoke(
                error,
                false,
                null,
                actionFactory.create { reporter.dispatchEvent(this@runCatchingCoroutine) }
            )
            TaskFailed
        }
    }
