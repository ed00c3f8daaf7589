/*
 * Lets WorkManager construct EngageServiceWorker with dependencies taken from the app component.
 * The worker's collaborators are built at each call.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import jp.co.dorlatia.mechacomic.android.engagesdk.service.EngageServiceWorker

/**
 * Builds EngageServiceWorker from the app component (through [provider]) for WorkManager: the
 * assisted factory of the worker, which WorkManager hands the context and parameters.
 */
class SwitchingFactory(private val provider: AppServiceProvider) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // Returning null for any other worker class lets WorkManager fall back to its default way
        // of creating that worker.
        if (workerClassName != EngageServiceWorker::class.java.name) {
            return null
        }
        // One publish store and one cluster source are created per worker and shared by the
        // syncer, the coroutine helper and the use case.
        val component = provider.componentRef
        val store = component.engagePublishStore()
        val source = EngageClusterSource(component.mediaHomeRepository())
        return EngageServiceWorker(
            appContext,
            workerParameters,
            TokenProvider(component.accountRepository()),
            ReviewSyncer(store, source),
            SyncCoroutine(store, source),
            SyncUseCase(store, source),
            EngagePromoLoader(store),
            component.remoteConfigStoreProvider.get() as RemoteConfigStore,
        )
    }
}
