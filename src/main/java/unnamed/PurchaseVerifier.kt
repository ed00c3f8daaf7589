package unnamed

import com.android.billingclient.api.Purchase
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel

internal class PurchaseVerifier(
    private val viewModel: StoreViewModel,
    private val purchase: Purchase,
) {
    /**
     * Sends the original JSON and signature to the server (POST billing_android), which credits
     * the coins of a paid purchase and answers an error for any other.
     */
    suspend fun verify() {
        val originalJson = purchase.originalJson
        val signature = purchase.signature
        viewModel.purchaseHistory.fetchPurchaseStatus(originalJson, signature)
    }
}
