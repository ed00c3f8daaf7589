/*
 * Pairs an episode's video id string with its token string.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaEpisodeToken(
    val bcVideoId: String,
    val token: String,
)
