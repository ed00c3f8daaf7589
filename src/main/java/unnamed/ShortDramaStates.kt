package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodeToken
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView

// The states of the short-drama home and player.

/** The drama home: null until loaded; error is the last load's failure. */
data class HomeState(
    val home: ShortDramaHomeView? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)

/** The player before its drama has loaded. */
data class PlayerQueue(val dramaId: Int)

/** The loaded drama and the episode chosen in it. */
data class PlayerUiState(val playerState: PlayerInfo)

data class PlayerInfo(val series: ShortDramaPlayerView, val selectedEpisode: EpisodeSummary?)

/** The drama could not be loaded. */
data class LoadError(val throwable: Throwable)

/** Where playback starts, in seconds. */
data class Progress(val position: Int)

/** The playback token of the chosen episode, or why there is none. */
sealed interface EpisodeTokenState {
    data class Loaded(val token: ShortDramaEpisodeToken) : EpisodeTokenState
    data class Failed(val throwable: Throwable) : EpisodeTokenState
}
