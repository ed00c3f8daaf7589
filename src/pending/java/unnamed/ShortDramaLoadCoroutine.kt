/*
 * Builds a PlayerInfo for the view model's episode from three values in the analytics options flow
 * plus the repository's player view.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel

// Reads three stored values, then loads the player view for the episode
internal class ShortDramaLoadCoroutine(private val viewModel: PlayerViewModel) : suspend () -> PlayerInfo {
    override suspend fun invoke(): PlayerInfo {
        // Keys 21, 20 and 22 pick each value from one source, and a value of another type makes
        // its cast throw.
        val isLoved = g2b.A(MappedFlow((viewModel.analytics.options as FlowSourceHolder).source.b(), 21)) as Boolean
        val isFollowed = g2b.A(MappedFlow((viewModel.analytics.options as FlowSourceHolder).source.b(), 20)) as Boolean
        val favoriteCount = (g2b.A(MappedFlow((viewModel.analytics.options as FlowSourceHolder).source.b(), 22)) as Number).toInt()

        // Starts only after all three reads finish.
        val episode = viewModel.playerRepository.loadView(
            viewModel.episodeId
        ) as ShortDramaPlayerView

        return PlayerInfo(isLoved, isFollowed, favoriteCount, episode)
    }
}
