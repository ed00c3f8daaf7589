package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Builds EngageServiceWorker from the app component (through [provider]) for WorkManager. Until
 * the worker class is built with the app (Engage), it answers null and WorkManager falls back to
 * its default factory.
 */
class SwitchingFactory(private val provider: AppServiceProvider) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = null
}
