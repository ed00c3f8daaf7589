package unnamed

import androidx.work.ListenableWorker.Result
import com.google.android.engage.service.AppEngageErrorCode
import com.google.android.engage.service.AppEngageException
import com.google.android.engage.service.AppEngagePublishClient
import com.google.android.engage.service.PublishStatusRequest
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await
import timber.log.Timber

object EngagePublishing {
    /**
     * Waits for a publish or delete [task] of Engage, then reports [statusCode] (an
     * AppEngagePublishStatusCode) as the app's publish status. An Engage error that may pass
     * (execution failure, internal, resource exhausted) has the work retried; any other ends it.
     */
    suspend fun runWithRetryResult(client: AppEngagePublishClient, task: Task<Void>, statusCode: Int): Result =
        try {
            task.await()
            client.updatePublishStatus(PublishStatusRequest.Builder().setStatusCode(statusCode).build()).await()
            Result.success()
        } catch (e: AppEngageException) {
            Timber.e(e, "Engage: publish failed")
            when (e.errorCode) {
                AppEngageErrorCode.SERVICE_CALL_EXECUTION_FAILURE,
                AppEngageErrorCode.SERVICE_CALL_INTERNAL,
                AppEngageErrorCode.SERVICE_CALL_RESOURCE_EXHAUSTED -> Result.retry()
                else -> Result.failure()
            }
        }
}
