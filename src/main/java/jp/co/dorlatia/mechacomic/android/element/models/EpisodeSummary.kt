/*
 * Immutable data for one episode: thumbnail, position, length, purchase and watch state.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class EpisodeSummary(
    val episodeId: Int,
    val thumbnailUrl: String,
    val index: Int,
    val duration: Int,
    val purchaseType: PurchaseType,
    val isWatched: Boolean,
    val purchaseStatus: PurchaseStatus,
    val rentalPeriod: String,
    val freeSerialContext: ShortDramaFreeSerialContext?,
)
