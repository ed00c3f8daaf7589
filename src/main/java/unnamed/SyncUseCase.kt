/*
 * Keeps a published continuation cluster in step with the latest continue-reading list. invoke
 * reads the stored published flag, then either clears the cluster, skips, or loads the list from
 * the cluster source and publishes, deletes or skips depending on the list and the flag. Every
 * publish or delete task goes through EngagePublishing.runWithRetryResult, and that call's Result
 * becomes the return value. The flag is written after that call, so the next run starts from the
 * new state.
 */
package unnamed

import androidx.work.ListenableWorker.Result
import com.google.android.engage.common.datamodel.ContinuationCluster
import com.google.android.engage.service.PublishContinuationClusterRequest
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import retrofit2.HttpException
import timber.log.Timber

/**
 * dataSource is used only for reading and writing the published flag, and cache only for loading
 * the entity list.
 */
class SyncUseCase(
    val dataSource: EngagePublishStore,
    val cache: EngageClusterSource,
) {
    /**
     * Every path except a skip ends by storing whether the cluster is published, true only after
     * a non-empty list was published. Each publish or delete reports its own status code (1, 0, 6,
     * 8 or 4), so the paths stay distinct.
     */
    suspend operator fun invoke(input: PublishInput): Result {
        // Read once before branching; every later decision, including failure handling, uses this
        // snapshot.
        val hasData = dataSource.isContinuationPublished()
        return when {
            // データあり＋取得不要
            !input.loadIfNeed && hasData -> {
                // The delete task is created in the argument list and handed to runWithRetryResult
                // with code 1, marking this no-load clear.
                val result =
                    EngagePublishing.runWithRetryResult(
                        input.client,
                        input.client.deleteContinuationCluster(),
                        1,
                    )
                // Cleared after the delete so a later run without loading takes the skip branch
                // instead of deleting again.
                dataSource.setContinuationPublished(false)
                result
            }

            // No load requested and nothing published, so there is nothing to clear and the run
            // is skipped.
            !input.loadIfNeed -> Result.success()

            else -> {
                val loadResult =
                    suspendRunCatching {
                        cache.continueReading()
                    }
                val syncResult =
                    loadResult.fold(
                        onSuccess = { latest ->
                            when {
                                // An empty result with nothing published also lands here and is
                                // skipped. An empty result with a published cluster goes to the
                                // else branch.
                                latest.isNotEmpty() || !hasData -> {
                                    if (latest.isNotEmpty()) {
                                        // 取得した要素を 1 つのクラスタにまとめて送信する
                                        val clusterBuilder = ContinuationCluster.Builder()
                                        // Every loaded item goes into one cluster in list order,
                                        // and the request carries only that cluster.
                                        for (item in latest) {
                                            clusterBuilder.addEntity(item)
                                        }
                                        val cluster = clusterBuilder.build()
                                        val client = input.client
                                        val request = PublishContinuationClusterRequest.Builder()
                                            .setContinuationCluster(cluster)
                                            .build()
                                        val task = client.publishContinuationCluster(request)
                                        val result =
                                            EngagePublishing.runWithRetryResult(
                                                client,
                                                task,
                                                0,
                                            )
                                        // Set only after a non-empty publish returns, so an empty
                                        // list never marks the cluster as published.
                                        dataSource.setContinuationPublished(true)
                                        result
                                    } else {
                                        Result.success()
                                    }
                                }

                                // 取得結果なし＋データあり
                                else -> {
                                    val result =
                                        EngagePublishing.runWithRetryResult(
                                            input.client,
                                            input.client.deleteContinuationCluster(),
                                            6,
                                        )
                                    dataSource.setContinuationPublished(false)
                                    result
                                }
                            }
                        },
                        onFailure = { error ->
                            Timber.e(error)
                            if (hasData && error is HttpException) {
                                // An HttpException while a cluster is published deletes it with
                                // code 8. Any other error deletes it with code 4. With nothing
                                // published, a failure returns success and leaves the flag as it
                                // is.
                                val result =
                                    EngagePublishing.runWithRetryResult(
                                        input.client,
                                        input.client.deleteContinuationCluster(),
                                        8,
                                    )
                                dataSource.setContinuationPublished(false)
                                result
                            } else if (hasData) {
                                val result =
                                    EngagePublishing.runWithRetryResult(
                                        input.client,
                                        input.client.deleteContinuationCluster(),
                                        4,
                                    )
                                dataSource.setContinuationPublished(false)
                                result
                            } else {
                                Result.success()
                            }
                        },
                    )
                syncResult
            }
        }
    }
}
