/*
 * Runs one Engage publish job in the background. After checking remote config, the retry count and
 * service availability, it reads the publish type from the input data and passes a shared
 * PublishInput to the matching use case, returning that use case's WorkManager result. Login state
 * and the load flag are read once and travel inside the input.
 */
package jp.co.dorlatia.mechacomic.android.engagesdk.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.android.engage.service.AppEngagePublishClient
import jp.co.dorlatia.mechacomic.android.engagesdk.R
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import unnamed.EngagePromoLoader
import unnamed.PublishInput
import unnamed.RemoteConfigStore
import unnamed.ReviewSyncer
import unnamed.SyncCoroutine
import unnamed.SyncUseCase
import unnamed.TokenProvider

class EngageServiceWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val tryLogin: TokenProvider,
    private val publishRecommendations: ReviewSyncer,
    private val publishFeaturedUseCase: SyncCoroutine,
    private val publishContinuationUseCase: SyncUseCase,
    private val publishUserManagementUseCase: EngagePromoLoader,
    private val remoteConfigStore: RemoteConfigStore,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Built once per worker from the app context and shared by the availability check and every
     * PublishInput.
     */
    private val engageClient = AppEngagePublishClient(appContext)
    private val recommendationsName = appContext.getString(R.string.engage_place_name_recommendations)
    private val userManagementName = appContext.getString(R.string.engage_place_name_user_management)

    override suspend fun doWork(): Result {
        if (!remoteConfigStore.isEngageEnabled()) {
            return Result.failure()
        }
        // runAttemptCount starts at 0, so attempts 0 to 3 proceed and the fifth run fails instead
        // of retrying.
        if (runAttemptCount > 3) {
            Timber.w("Engage: Maximum number of publishing retries exceeded")
            return Result.failure()
        }
        // await suspends until the availability task ends; a failed task throws out of doWork.
        val clusterAvailable = engageClient.isServiceAvailable().await()
        if (!clusterAvailable) {
            return Result.failure()
        }
        val isLoggedIn = tryLogin.checkLoggedIn()
        // A missing PUBLISH_TYPE gives null, which falls to the warning branch and then to
        // failure.
        val state = inputData.getString("PUBLISH_TYPE")
        val loadIfNeeded = inputData.getBoolean("LOAD_IF_NEED", false)
        // Featured and continuation use this input as is. Recommendations and user management get
        // a title through copyWithTitle.
        val partnerPublishInput = PublishInput(engageClient, isLoggedIn, "", loadIfNeeded)
        Timber.d("Engage: publish state: $state / isLoggedIn: $isLoggedIn")
        // Each recognized type returns its use case's result directly; only unknown types reach
        // the final failure.
        when (state) {
            "PUBLISH_FEATURED" -> return publishFeaturedUseCase.runSync(partnerPublishInput)
            "PUBLISH_CONTINUATION" -> return publishContinuationUseCase(partnerPublishInput)
            "PUBLISH_RECOMMENDATIONS" -> return publishRecommendations.syncReviews(PublishInput.copyWithTitle(partnerPublishInput, recommendationsName))
            "PUBLISH_USER_ACCOUNT_MANAGEMENT" -> return publishUserManagementUseCase.loadPromo(PublishInput.copyWithTitle(partnerPublishInput, userManagementName))
            else -> Timber.w(
                """
                Engage: Invalid state to set: $state
                            """.trimIndent()
            )
        }
        return Result.failure()
    }
}
