package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Buys volumes: one volume_purchase post through session, the volume wrapper (type 4). Ids and
 * prices go in the same order; displayedPoint is the balance the user was shown, or null.
 */
class VolumePurchaseUseCase(
    private val session: PurchaseApiWrapper,
    private val errorReporter: ErrorContext,
    private val scope: CoroutineScope,
) {
    /**
     * Never throws for a failed purchase: the failure is reported, with a retry, and becomes
     * PurchaseFailure. A volume purchase opens no chapter.
     */
    suspend fun execute(bookId: Int, volumeIds: List<Int>, prices: List<Int>, isAppPointOnly: Boolean, displayedPoint: Int?): PurchaseResult =
        suspendRunCatching {
            session.fetchVolumeStatus(bookId, volumeIds.joinToString(","), prices.joinToString(","), isAppPointOnly, displayedPoint)
        }.fold(
            onSuccess = { PurchaseSuccess(null) },
            onFailure = { e ->
                errorReporter.handle(e) { scope.launch { execute(bookId, volumeIds, prices, isAppPointOnly, displayedPoint) } }
                PurchaseFailure
            }
        )
}
