package unnamed

import androidx.work.ListenableWorker.Result
import com.google.android.engage.common.datamodel.FeaturedCluster
import com.google.android.engage.service.PublishFeaturedClusterRequest
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import retrofit2.HttpException
import timber.log.Timber

class SyncCoroutine(
    private val remoteSource: EngagePublishStore,
    private val localSource: EngageClusterSource
) {
    suspend fun runSync(params: PublishInput): Result {
        val hooksEnabled = remoteSource.isFeaturePublished()
        // Logged-out users get the published cluster deleted (status: sign-in required). Otherwise
        // they reach the final skipped result.
        if (!params.isLoggedIn && hooksEnabled) {
            val task = params.client.deleteFeaturedCluster()
            val result = EngagePublishing.runWithRetryResult(params.client, task, 1)
            remoteSource.setFeaturePublished(false)
            return result
        }
        if (params.isLoggedIn) {
            suspendRunCatching {
                localSource.featured()
            }.onFailure {
                Timber.e(it)
                // Only an HTTP error answer while the cluster is published reaches the service-error (8)
                // path below. Any other failure deletes it with status 4 when published, or is
                // skipped when not.
                if (!(hooksEnabled && (it is HttpException))) {
                    return if (hooksEnabled) {
                        EngagePublishing.runWithRetryResult(params.client, params.client.deleteFeaturedCluster(), 4).also {
                            remoteSource.setFeaturePublished(false)
                        }
                    } else {
                        Result.success()
                    }
                }
                val result = EngagePublishing.runWithRetryResult(params.client, params.client.deleteFeaturedCluster(), 8)
                remoteSource.setFeaturePublished(false)
                return result
            }.onSuccess { items ->
                if (items.isNotEmpty() || !hooksEnabled) {
                    if (items.isEmpty()) {
                        return Result.success()
                    }
                    // Collect every item into a single cluster for the publish request
                    val batchBuilder = FeaturedCluster.Builder()
                    for (item in items) {
                        batchBuilder.addEntity(item)
                    }
                    val batch = batchBuilder.build()
                    val task = params.client
                        .publishFeaturedCluster(PublishFeaturedClusterRequest.Builder().setFeaturedCluster(batch).build())
                    val result = EngagePublishing.runWithRetryResult(params.client, task, 0)
                    // This is the only path that stores true. Every delete path stores false.
                    remoteSource.setFeaturePublished(true)
                    return result
                }
                // No books while the cluster is published: it is deleted (status: no eligible
                // content).
                val task = params.client.deleteFeaturedCluster()
                val result = EngagePublishing.runWithRetryResult(params.client, task, 6)
                remoteSource.setFeaturePublished(false)
                return result
            }
        }
        return Result.success()
    }
}
