// Stand-in for the Engage SDK's publishing client and its requests
// (com.google.android.engage.service, engage-core, not served on Maven Central). The Engage service
// of the device is modelled in this process: what the app publishes is kept per cluster type in
// [AppEngagePublishClient.published] (a delete removes it) and the last publish status in
// [AppEngagePublishClient.publishStatus]. Calls answer with completed Play services tasks. Only the
// members the app calls.
package com.google.android.engage.service

import android.content.Context
import com.google.android.engage.common.datamodel.ClusterType
import com.google.android.engage.common.datamodel.ContinuationCluster
import com.google.android.engage.common.datamodel.FeaturedCluster
import com.google.android.engage.common.datamodel.RecommendationCluster
import com.google.android.engage.common.datamodel.SignInCardEntity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The context is ignored and every call completes at once in this process, whereas the SDK client
 * uses the context to reach the Engage service on the device, and its tasks can fail with an
 * AppEngageException.
 */
class AppEngagePublishClient(context: Context) {

    /** The Engage service is on this device. */
    fun isServiceAvailable(): Task<Boolean> = Tasks.forResult(true)

    fun publishRecommendationClusters(request: PublishRecommendationClustersRequest): Task<Void> =
        put(ClusterType.TYPE_RECOMMENDATION, request.recommendationClusters)

    fun publishFeaturedCluster(request: PublishFeaturedClusterRequest): Task<Void> =
        put(ClusterType.TYPE_FEATURED, request.featuredCluster)

    fun publishContinuationCluster(request: PublishContinuationClusterRequest): Task<Void> =
        put(ClusterType.TYPE_CONTINUATION, request.continuationCluster)

    fun publishUserAccountManagementRequest(request: PublishUserAccountManagementRequest): Task<Void> =
        put(ClusterType.TYPE_USER_ACCOUNT_MANAGEMENT, request.signInCardEntity)

    fun deleteRecommendationsClusters(): Task<Void> = deleteClusters(DeleteClustersRequest.Builder().addClusterType(ClusterType.TYPE_RECOMMENDATION).build())

    fun deleteFeaturedCluster(): Task<Void> = deleteClusters(DeleteClustersRequest.Builder().addClusterType(ClusterType.TYPE_FEATURED).build())

    fun deleteContinuationCluster(): Task<Void> = deleteClusters(DeleteClustersRequest.Builder().addClusterType(ClusterType.TYPE_CONTINUATION).build())

    fun deleteClusters(request: DeleteClustersRequest): Task<Void> {
        synchronized(published) { request.clusterTypes.forEach { published.remove(it) } }
        return Tasks.forResult(null)
    }

    fun updatePublishStatus(request: PublishStatusRequest): Task<Void> {
        publishStatus = request.statusCode
        return Tasks.forResult(null)
    }

    /**
     * Publishing a type overwrites what was stored for it. Nothing is checked or sent to a
     * service, so a publish never fails here.
     */
    private fun put(type: Int, content: Any): Task<Void> {
        synchronized(published) { published[type] = content }
        return Tasks.forResult(null)
    }

    /**
     * Being static, one map and one status are shared by every client instance and last only as
     * long as the process.
     */
    companion object {
        /** What is published, by cluster type (see ClusterType). */
        @JvmStatic val published = mutableMapOf<Int, Any>()

        /** The last status the app reported (see AppEngagePublishStatusCode), null before any. */
        @JvmStatic @Volatile var publishStatus: Int? = null
    }
}

class PublishRecommendationClustersRequest private constructor(val recommendationClusters: List<RecommendationCluster>) {
    class Builder {
        private val clusters = mutableListOf<RecommendationCluster>()
        fun addRecommendationCluster(cluster: RecommendationCluster) = apply { clusters += cluster }
        fun build() = PublishRecommendationClustersRequest(clusters.toList())
    }
}

class PublishFeaturedClusterRequest private constructor(val featuredCluster: FeaturedCluster) {
    class Builder {
        private var cluster: FeaturedCluster? = null
        fun setFeaturedCluster(cluster: FeaturedCluster) = apply { this.cluster = cluster }
        fun build() = PublishFeaturedClusterRequest(requireNotNull(cluster))
    }
}

class PublishContinuationClusterRequest private constructor(val continuationCluster: ContinuationCluster) {
    class Builder {
        private var cluster: ContinuationCluster? = null
        fun setContinuationCluster(cluster: ContinuationCluster) = apply { this.cluster = cluster }
        fun build() = PublishContinuationClusterRequest(requireNotNull(cluster))
    }
}

class PublishUserAccountManagementRequest private constructor(val signInCardEntity: SignInCardEntity) {
    class Builder {
        private var card: SignInCardEntity? = null
        fun setSignInCardEntity(card: SignInCardEntity) = apply { this.card = card }
        fun build() = PublishUserAccountManagementRequest(requireNotNull(card))
    }
}

class DeleteClustersRequest private constructor(val clusterTypes: List<Int>) {
    class Builder {
        private val types = mutableListOf<Int>()
        fun addClusterType(type: Int) = apply { types += type }
        fun build() = DeleteClustersRequest(types.toList())
    }
}

class PublishStatusRequest private constructor(val statusCode: Int) {
    class Builder {
        private var code = AppEngagePublishStatusCode.PUBLISHED
        fun setStatusCode(code: Int) = apply { this.code = code }
        fun build() = PublishStatusRequest(code)
    }
}

object AppEngagePublishStatusCode {
    const val PUBLISHED = 0
    const val NOT_PUBLISHED_NO_ELIGIBLE_CONTENT = 6
}

object AppEngageErrorCode {
    const val SERVICE_CALL_EXECUTION_FAILURE = 2
    const val SERVICE_CALL_INTERNAL = 6
    const val SERVICE_CALL_RESOURCE_EXHAUSTED = 7
}

class AppEngageException(val errorCode: Int) : Exception("Engage error $errorCode")
