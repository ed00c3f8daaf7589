package unnamed

import android.os.Bundle
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class SyncUseCase(
    val dataSource: HomeBookRepository,
    val cache: HomeBookRepository,
) {
    /**
     * Every path except a skip ends with refreshStateZero, passing true only after a non-empty
     * list was published. Each retry call passes its own third argument (1, 0, 6, 8 or 4), so the
     * paths stay distinct.
     */
    suspend operator fun invoke(input: PublishInput): SyncResult {
        val hasData = dataSource.isSearchEnabled()
        return when {
            // データあり＋取得不要
            !input.loadIfNeed && hasData -> {
                val result =
                    ComicUiUtils.runWithRetryResult(
                        input.client,
                        input.client.startTask(),
                        1,
                    )
                dataSource.refreshStateZero(false)
                result
            }

            // No load requested and nothing stored, so there is nothing to clear and the run is
            // skipped.
            !input.loadIfNeed -> SkippedResult()

            else -> {
                val loadResult =
                    suspendRunCatching {
                        cache.loadLatest(input)
                    }
                val syncResult =
                    loadResult.fold(
                        onSuccess = { latest ->
                            when {
                                // An empty result with no stored data also lands here and is
                                // skipped. An empty result with stored data goes to the else
                                // branch.
                                latest.isNotEmpty() || !hasData -> {
                                    if (latest.isNotEmpty()) {
                                        // 取得した要素を 1 つのクラスタにまとめて送信する
                                        val clusterBuilder = ClusterBuilder(0)
                                        for (item in latest) {
                                            (clusterBuilder.base.entities as ListBuilder).add(item)
                                        }
                                        val cluster = Cluster(clusterBuilder)
                                        val client = input.client
                                        // Throws ClassCastException if the client's service is not
                                        // a PublishService.
                                        val service = client.service as PublishService
                                        val requestBuilder = RequestBuilder(2)
                                        (requestBuilder.clusters as ListBuilder).add(cluster)
                                        val request = PublishRequest(requestBuilder)
                                        val task = service.publish(request, Bundle())
                                        val result =
                                            ComicUiUtils.runWithRetryResult(
                                                client,
                                                task.continueWith(DirectExecutor.INSTANCE, TaskContinuation(4)),
                                                0,
                                            )
                                        // Set to true only after the publish task was handed to
                                        // the retry runner.
                                        dataSource.refreshStateZero(true)
                                        result
                                    } else {
                                        SkippedResult()
                                    }
                                }

                                // 取得結果なし＋データあり
                                else -> {
                                    val result =
                                        ComicUiUtils.runWithRetryResult(
                                            input.client,
                                            input.client.startTask(),
                                            6,
                                        )
                                    dataSource.refreshStateZero(false)
                                    result
                                }
                            }
                        },
                        onFailure = { error ->
                            Logger.e(error)
                            if (hasData && error is ApiException) {
                                val result =
                                    ComicUiUtils.runWithRetryResult(
                                        input.client,
                                        input.client.startTask(),
                                        8,
                                    )
                                dataSource.refreshStateZero(false)
                                result
                            } else if (hasData) {
                                val result =
                                    ComicUiUtils.runWithRetryResult(
                                        input.client,
                                        input.client.startTask(),
                                        4,
                                    )
                                dataSource.refreshStateZero(false)
                                result
                            } else {
                                SkippedResult()
                            }
                        },
                    )
                syncResult
            }
        }
    }
}
