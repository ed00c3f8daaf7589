package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * The app's WorkManager worker factory: each worker class name maps to the provider of the
 * factory that builds it with the app component's bindings (Engage's EngageServiceWorker).
 */
class EngageWorker(private val workerFactories: Map<String, Provider<*>>) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val factory = workerFactories[workerClassName]?.get() as? WorkerFactory ?: return null
        return factory.createWorker(appContext, workerClassName, workerParameters)
    }

    /**
     * Has Engage publish the recommendations again (after a login).
     */
    fun getRecommendations(context: Context) {
        PublishWork.enqueue(context, "Upload Recommendations", "PUBLISH_RECOMMENDATIONS")
    }
}
