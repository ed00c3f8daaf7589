/*
 * Runs a worker and records its outcome. Mode 0 only calls WorkerWrapper.runWorker. Any other mode
 * reruns itself in mode 0 inside the worker's context, maps the result or failure to a
 * WorkerResult, and resolves it in a database transaction.
 */
package unnamed

import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class WorkerWrapperCoroutine(
    private val mode: Int,
    private val worker: WorkerWrapper,
) {
    suspend fun run(): Any? {
        return if (mode == 0) {
            WorkerWrapper.runWorker(worker)
        } else {
            // A return value that is not a WorkerResult fails the cast inside the try, so it is
            // logged and ends as Retry.
            val result: WorkerResult = try {
                withContext(worker.workerContext) {
                    WorkerWrapperCoroutine(0, worker).run()
                } as WorkerResult
            } catch (e: WorkerException) {
                WorkerResult.Failure(e.errorResult)
            } catch (e: CancellationException) {
                WorkerResult.Retry()
            } catch (t: Throwable) {
                WorkLogger.getInstance().error(WORKER_WRAPPER_TAG, "Unexpected error in WorkerWrapper", t)
                WorkerResult.Retry()
            }
            worker.database.runTransaction { worker.resolve(result) }
        }
    }
}
