/*
 * Marks the state as running and hands the step to the runner, then resumes pending work. Whatever
 * the outcome, it clears running and done and cancels pending. On cancellation it passes the cause
 * along before rethrowing.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun MarkIO.runWithState(
    state: MarkState,
    step: Step,
    timeoutMs: Long,
    callbackExecutor: LaunchScope,
) {
    val pending = pending
    val job = jobOf(callbackExecutor.context)
    var cancellationCause: CancellationException? = null
    try {
        running = true
        runner.dispatch(Priority.Default, RunnableStep(state, this, step, timeoutMs, job, null))
        pending.resumeAll()
    } catch (e: CancellationException) {
        cancellationCause = e
        throw e
    } finally {
        running = false
        pending.cancelAll(cancellationCause)
        done = false
    }
}
