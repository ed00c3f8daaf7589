/*
 * Holds the book, chosen volumes, prices and coin balance used when confirming a volume purchase.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class VolumePurchaseVerifyView(
    val book: Book,
    val volumes: List<Volume>,
    val price: Int,
    val basePrice: Int,
    val coin: Int,
    val appDriverPushRewardApiUrl: String = "",
    val webServerFetchFailedText: String = ""
) {
    companion object {
        /**
         * Placeholder with an empty book, no volumes and zero amounts; both URL and text fields
         * stay empty.
         */
        val EMPTY = VolumePurchaseVerifyView(Book.empty(), listOf(), 0, 0, 0)
    }
}
