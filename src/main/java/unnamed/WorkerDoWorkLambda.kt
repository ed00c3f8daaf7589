package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

public class WorkerDoWorkLambda(
    val worker: CoroutineWorker,
    val kind: Int
) {
    // kind 0 reports that foreground info is not implemented; any other kind runs the worker.
    suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                throw IllegalStateException("Not implemented")
                Unit
            }
            else -> worker.doWork()
        }
    }
}
