/*
 * Holds a float progress value keyed by an integer episode id.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaEpisodeProgress(
    val episodeId: Int,
    val progress: Float,
)
