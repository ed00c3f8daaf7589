package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Buys chapters: one chapter_purchase post through session, the chapter-purchase wrapper (type 2).
 */
class ShortDramaPurchaseUseCase(
    private val session: PurchaseApiWrapper,
    private val errorReporter: ErrorContext,
    private val scope: CoroutineScope,
) {
    /**
     * Never throws for a failed purchase: any failure caught here is reported and becomes
     * PurchaseFailure. A retry calls invoke again with the same command, so a repeated failure is
     * reported again. A refusal from the server is reported with its own title and message.
     */
    suspend fun invoke(command: PurchaseRequest): PurchaseResult =
        suspendRunCatching {
            session.fetchPurchaseResponse(
                command.bookId,
                command.chapterIds.joinToString(","),
                command.isFreeOnly,
                command.attributionToken,
                command.isAppPointOnly,
                command.displayedPoint,
                command.couponId,
            ).open_chapter_id
        }.fold(
            onSuccess = { PurchaseSuccess(it) },
            onFailure = { e ->
                // Report the failure together with an action that runs the purchase again
                errorReporter.handle(e) { scope.launch { invoke(command) } }
                PurchaseFailure
            }
        )
}
