package unnamed

import com.android.billingclient.api.Purchase
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel

private class PurchaseVerifier(
    private val viewModel: StoreViewModel,
    private val purchase: Purchase,
) {
    /**
     * Sends the original JSON and signature; the casts throw ClassCastException if the repository
     * types differ.
     */
    suspend fun verify() {
        val originalJson = purchase.originalJson
        val signature = purchase.signature
        ((viewModel.purchaseRepository.delegate as DefaultPurchaseRepository).remoteDataSource as PurchaseRemoteDataSource)
            .fetchPurchaseStatus(originalJson, signature)
    }
}
