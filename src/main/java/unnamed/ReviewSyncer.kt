/*
 * Decides, from the login state, the load of recommended books and a stored published flag,
 * whether to publish one recommendation cluster or delete the one already published. Each publish
 * or delete goes through EngagePublishing.runWithRetryResult and then updates the flag, so the
 * next sync knows whether a cluster is out there.
 */
package unnamed

import androidx.work.ListenableWorker.Result
import com.google.android.engage.common.datamodel.RecommendationCluster
import com.google.android.engage.service.PublishRecommendationClustersRequest
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import retrofit2.HttpException
import timber.log.Timber

/**
 * Publishes the recommended books to Engage as one cluster titled [PublishInput.title], in the
 * same steps as the featured cluster (SyncCoroutine): a cluster that can no longer be filled is
 * deleted, with the status that says why.
 */
class ReviewSyncer(
    private val store: EngagePublishStore,
    private val source: EngageClusterSource,
) {
    suspend fun syncReviews(input: PublishInput): Result {
        // The flag is read first. When nothing is published, every logged-out, failing or empty
        // case returns success without calling the client.
        val published = store.isRecommendPublished()
        if (!input.isLoggedIn) {
            if (!published) {
                return Result.success()
            }
            return delete(input, 1)
        }
        // A load failure is caught here instead of thrown. An HttpException leads to a different
        // delete status than any other failure.
        val loaded = suspendRunCatching { source.recommended() }
        val error = loaded.exceptionOrNull()
        if (error != null) {
            Timber.e(error)
            if (!published) {
                return Result.success()
            }
            return delete(input, if (error is HttpException) 8 else 4)
        }
        val books = loaded.getOrThrow()
        if (books.isEmpty()) {
            return if (published) delete(input, 6) else Result.success()
        }
        val cluster = RecommendationCluster.Builder().setTitle(input.title)
        books.forEach { cluster.addEntity(it) }
        val request = PublishRecommendationClustersRequest.Builder().addRecommendationCluster(cluster.build()).build()
        val result = EngagePublishing.runWithRetryResult(input.client, input.client.publishRecommendationClusters(request), 0)
        // The flag is set once the call returns, whichever Result it carries.
        store.setRecommendPublished(true)
        return result
    }

    /**
     * Deletes the recommendation clusters with the status the caller chose, then clears the flag
     * whatever Result comes back.
     */
    private suspend fun delete(input: PublishInput, statusCode: Int): Result {
        val result = EngagePublishing.runWithRetryResult(input.client, input.client.deleteRecommendationsClusters(), statusCode)
        store.setRecommendPublished(false)
        return result
    }
}
