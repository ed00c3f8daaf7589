/*
 * Pairs a drama id with a list of episode progress entries.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaDramasProgress(
    val dramaId: Int,
    val progresses: List<ShortDramaEpisodeProgress>,
)
