/*
 * Holds one drama's listing data and its current episode's id, index and duration; free-episode
 * info may be null.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class DramaSummary(
    val dramaId: Int,
    val thumbnailUrl: String,
    val name: String,
    val availableEpisodeCount: Int,
    val isConcluded: Boolean,
    val freeEpisodesInfo: String?,
    val currentEpisodeId: Int,
    val currentEpisodeIndex: Int,
    val currentEpisodeDuration: Int,
)
