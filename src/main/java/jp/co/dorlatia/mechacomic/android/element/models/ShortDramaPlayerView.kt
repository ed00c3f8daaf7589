/*
 * Drama player data: name, synopsis, status flags, episode list, optional original book summary
 * and a defaulted off-sale notice.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaPlayerView(
    val dramaName: String,
    val dramaSynposis: String,
    val isConcluded: Boolean,
    val freeSerialInfoFlag: Boolean,
    val offSaleNotice: String = "",
    val episodes: List<EpisodeSummary>,
    val originalBookSummary: OriginalBookSummary?,
)
