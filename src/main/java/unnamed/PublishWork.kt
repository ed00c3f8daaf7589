package unnamed

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

/**
 * Engage uploads run as EngageServiceWorker, told what to publish by PUBLISH_TYPE; LOAD_IF_NEED
 * has it load the latest content (the continuation cluster is published only then).
 */
private const val ENGAGE_WORKER = "jp.co.dorlatia.mechacomic.android.engagesdk.service.EngageServiceWorker"

@Suppress("UNCHECKED_CAST")
private fun engageWorker(): Class<out ListenableWorker> = Class.forName(ENGAGE_WORKER) as Class<out ListenableWorker>

/**
 * One upload now, replacing a pending one of the same name.
 */
object PublishWork {
    fun enqueue(context: Context, uniqueName: String, publishType: String) {
        val request = OneTimeWorkRequest.Builder(engageWorker())
            .setInputData(workDataOf("PUBLISH_TYPE" to publishType, "LOAD_IF_NEED" to true))
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, request)
    }
}

/**
 * The daily uploads; an already scheduled one is kept.
 */
object PeriodicWorkScheduler {
    fun schedule(context: Context, uniqueName: String, publishType: String) {
        val request = PeriodicWorkRequest.Builder(engageWorker(), 24, TimeUnit.HOURS)
            .setInputData(workDataOf("PUBLISH_TYPE" to publishType, "LOAD_IF_NEED" to true))
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(uniqueName, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
