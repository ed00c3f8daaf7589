package unnamed

import android.os.Bundle
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class SyncCoroutine(
    private val remoteSource: HomeBookRepository,
    private val localSource: HomeBookRepository
) {
    suspend fun runSync(params: PublishInput): SyncResult {
        val hooksEnabled = remoteSource.isHomeEnabled()
        // Logged-out users get one retry only with hooks on. Otherwise they reach the final
        // skipped result.
        if (!params.isLoggedIn && hooksEnabled) {
            val task = params.client.createTask()
            val result = ComicUiUtils.runWithRetryResult(params.client, task, retries = 1)
            remoteSource.refreshStateA(refresh = false)
            return result
        }
        if (params.isLoggedIn) {
            suspendRunCatching {
                localSource.getHomeItems(params.showError)
            }.onFailure {
                AppLog.e(it)
                // Only a RemoteApiException while hooks are enabled reaches the 8-retry path
                // below. Any other failure retries 4 times with hooks on, or is skipped with hooks
                // off.
                if (!(hooksEnabled && (it is RemoteApiException))) {
                    return if (hooksEnabled) {
                        ComicUiUtils.runWithRetryResult(params.client, params.client.createTask(), 4).also {
                            remoteSource.refreshStateA(refresh = false)
                        }
                    } else {
                        SkippedResult()
                    }
                }
                val result = ComicUiUtils.runWithRetryResult(params.client, params.client.createTask(), 8)
                remoteSource.refreshStateA(refresh = false)
                return result
            }.onSuccess { items ->
                if (items.isNotEmpty() || !hooksEnabled) {
                    if (items.isEmpty()) {
                        return SkippedResult()
                    }
                    // Collect every item into a single batch for the publish request
                    val batchBuilder = ItemBatchBuilder(1)
                    for (item in items) {
                        batchBuilder.content.entries.add(item)
                    }
                    val batch = ItemBatch(batchBuilder)
                    val requestBuilder = ClientRequestBuilder(2)
                    requestBuilder.batches.add(batch)
                    val task = params.client
                        .requestClient
                        .send(ClientRequest(requestBuilder), Bundle())
                        .mapOn(QueryDispatcher, ::ResultMapper)
                    val result = ComicUiUtils.runWithRetryResult(params.client, task, 0)
                    // This is the only path that refreshes with true. Every createTask path passes
                    // false.
                    remoteSource.refreshStateA(true)
                    return result
                }
                val task = params.client.createTask()
                val result = ComicUiUtils.runWithRetryResult(params.client, task, 6)
                remoteSource.refreshStateA(refresh = false)
                return result
            }
        }
        return SkippedResult()
    }
}
