/*
 * Casts the episode service's delegate to PasswordApi and marks the episode viewed. A failed cast
 * or call throws before Success is returned.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodePurchaseResult

class PurchaseEpisodeAction(
    private val owner: EpisodeActionHost,
    private val episodeId: Int,
) {
    suspend operator fun invoke(): ShortDramaEpisodePurchaseResult {
        (owner.episodeService.delegate as PasswordApi).markEpisodeViewed(episodeId)
        return ShortDramaEpisodePurchaseResult.Success
    }
}
