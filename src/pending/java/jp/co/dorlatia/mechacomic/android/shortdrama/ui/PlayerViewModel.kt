package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary
import unnamed.AccountApiClient
import unnamed.AppDelegate
import unnamed.DataSource
import unnamed.MutableStateFlow
import unnamed.PlayerLoadBlock
import unnamed.PlayerQueue
import unnamed.PlayerUiState
import unnamed.Progress
import unnamed.ScopedViewModel
import unnamed.ServiceContext
import unnamed.StateObservable
import unnamed.WebViewController
import unnamed.launch
import unnamed.viewModelScope

/**
 * Every WebViewController member is forwarded to delegate.
 */
class PlayerViewModel(
    val episodeId: Int,
    val startPosition: Int,
    val playerRepository: ServiceContext,
    val episodeCache: AppDelegate,
    val playbackController: DataSource,
    val analytics: AccountApiClient,
    val delegate: WebViewController
) : ScopedViewModel(),
    WebViewController by delegate {

    /**
     * This is typed Any because it starts as a PlayerQueue for episodeId and may later hold a
     * PlayerUiState.
     */
    val _playerState = MutableStateFlow<Any>(PlayerQueue(episodeId))
    val playerState = StateObservable(_playerState)

    val _currentEpisode = MutableStateFlow<EpisodeSummary?>(null)
    val currentEpisode = StateObservable(_currentEpisode)

    /**
     * The player starts as playing, with volume at 0f and progress at startPosition.
     */
    val _playing = MutableStateFlow(true)
    val playing = StateObservable(_playing)

    val _volume = MutableStateFlow(0f)
    val volume = StateObservable(_volume)

    val _progress = MutableStateFlow(Progress(startPosition))
    val progress = StateObservable(_progress)

    companion object {
        @JvmStatic
        fun updateEpisode(model: PlayerViewModel, episode: EpisodeSummary) {
            val state = model._playerState
            // While the state is not a PlayerUiState, for example the initial PlayerQueue, the
            // episode is dropped and nothing is stored.
            val current = state.value as? PlayerUiState
            if (current != null) {
                state.updateState(
                    null,
                    current.copy(
                        playerState = current.playerState.copy(selectedEpisode = episode)
                    )
                )
            }
        }
    }

    fun loadEpisode(episodeId: Int) {
        // Each call starts another load coroutine in viewModelScope. This method neither cancels
        // nor waits for earlier loads.
        viewModelScope.launch(block = PlayerLoadBlock(this, episodeId, null, 2))
    }
}
