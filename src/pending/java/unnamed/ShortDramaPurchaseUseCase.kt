package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.launch

class ShortDramaPurchaseUseCase(
    private val session: AppDelegate,
    private val errorReporter: ErrorReporter2,
    private val retryPolicy: RetryPolicy,
    private val scope: Coroutine,
) {
    /**
     * Never throws for a failed purchase: any failure caught here is reported and becomes
     * PurchaseFailure. A retry calls invoke again with the same command, so a repeated failure is
     * reported again.
     */
    suspend fun invoke(command: PurchaseRequest): Any =
        suspendRunCatching {
            session.purchase(command)
        }.fold(
            onSuccess = { PurchaseSuccess(it) },
            onFailure = { e ->
                // Report the failure together with an action that runs the purchase again
                errorReporter.report(
                    e,
                    false,
                    null,
                    retryPolicy.createAction { scope.launch { invoke(command) } }
                )
                PurchaseFailure
            }
        )
}
