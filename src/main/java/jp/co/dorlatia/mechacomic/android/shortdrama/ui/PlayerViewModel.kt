package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodePurchaseResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.EpisodeTokenState
import unnamed.ErrorContext
import unnamed.LoadError
import unnamed.PlayerInfo
import unnamed.PlayerQueue
import unnamed.PlayerUiState
import unnamed.Progress
import unnamed.ShortDramaRepository
import unnamed.handle

/**
 * Every AppLogger member is forwarded to delegate.
 */
@HiltViewModel(assistedFactory = PlayerViewModel.Factory::class)
class PlayerViewModel @AssistedInject constructor(
    @Assisted("dramaId") val dramaId: Int,
    @Assisted("startPosition") val startPosition: Int,
    val playerRepository: ShortDramaRepository,
    val errorHandler: ErrorContext,
    val delegate: AppLogger
) : ViewModel(),
    AppLogger by delegate {

    /**
     * This is typed Any because it starts as a PlayerQueue for dramaId and later holds a
     * PlayerUiState, or a LoadError when the drama does not load.
     */
    val _playerState = MutableStateFlow<Any>(PlayerQueue(dramaId))
    val playerState = _playerState.asStateFlow()

    val _currentEpisode = MutableStateFlow<EpisodeSummary?>(null)
    val currentEpisode = _currentEpisode.asStateFlow()

    /**
     * The player starts as playing, with volume at 0f and progress at startPosition.
     */
    val _playing = MutableStateFlow(true)
    val playing = _playing.asStateFlow()

    val _volume = MutableStateFlow(0f)
    val volume = _volume.asStateFlow()

    val _progress = MutableStateFlow(Progress(startPosition))
    val progress = _progress.asStateFlow()

    /** The chosen episode's playback token; null until one is asked for. */
    val _token = MutableStateFlow<EpisodeTokenState?>(null)
    val token = _token.asStateFlow()

    private var tokenRequest = 0

    companion object {
        @JvmStatic
        fun updateEpisode(model: PlayerViewModel, episode: EpisodeSummary) {
            val state = model._playerState
            // While the state is not a PlayerUiState, for example the initial PlayerQueue, the
            // episode is dropped and nothing is stored.
            val current = state.value as? PlayerUiState
            if (current != null) {
                state.value = current.copy(
                    playerState = current.playerState.copy(selectedEpisode = episode)
                )
                model._currentEpisode.value = episode
            }
        }
    }

    /**
     * Loads the drama and chooses [episodeId] in it. When no episode matches, the drama still
     * shows but nothing is chosen; a chosen episode that is not bought is not loaded.
     */
    fun loadPlayer(episodeId: Int) {
        viewModelScope.launch {
            val result = suspendRunCatching { playerRepository.loadView(dramaId) }
            result.onSuccess { view ->
                _playerState.value = PlayerUiState(PlayerInfo(view, null))
                view.episodes.firstOrNull { it.episodeId == episodeId }?.let { episode ->
                    updateEpisode(this@PlayerViewModel, episode)
                    if (episode.purchaseStatus == PurchaseStatus.PURCHASED) {
                        loadEpisode(episodeId = episodeId)
                    }
                }
            }
            result.onFailure { error ->
                Timber.e(error)
                _playerState.value = LoadError(error)
            }
        }
    }

    fun loadEpisode(episodeId: Int) {
        // Each call starts another load coroutine in viewModelScope; the result of a load that a
        // later call or episode change has overtaken is dropped. The token and playing change
        // together: playing becomes true only once a token arrives, and false on failure.
        val request = ++tokenRequest
        viewModelScope.launch {
            val result = suspendRunCatching { playerRepository.getToken(episodeId) }
            if (request != tokenRequest) return@launch
            result.onSuccess {
                _token.value = EpisodeTokenState.Loaded(it)
                _playing.value = true
            }
            result.onFailure { error ->
                Timber.e(error)
                _token.value = EpisodeTokenState.Failed(error)
                _playing.value = false
            }
        }
    }

    /**
     * Buys [episode] with coins; once bought, the drama is loaded again with it chosen, which
     * loads its token. A refusal (too few coins ...) goes to ErrorContext as an error effect,
     * which the player shows.
     */
    fun purchaseEpisode(episode: EpisodeSummary) {
        viewModelScope.launch {
            when (val result = playerRepository.purchase(episode.episodeId)) {
                ShortDramaEpisodePurchaseResult.Success -> loadPlayer(episode.episodeId)
                is ShortDramaEpisodePurchaseResult.Error -> errorHandler.handle(result.throwable)
            }
        }
    }

    /**
     * The pager has come to [episode]: it is chosen and its progress starts anew before its video
     * loads (only one the reader has; any other would be refused its token).
     */
    fun changeEpisode(episode: EpisodeSummary) {
        updateEpisode(this, episode)
        _progress.value = Progress(0)
        _token.value = null
        tokenRequest++
        if (episode.purchaseStatus == PurchaseStatus.PURCHASED) loadEpisode(episode.episodeId)
    }

    /** The sound: 0 muted, 1 full. */
    fun setVolume(volume: Float) {
        _volume.value = volume
    }

    /** Where the video has got to, in seconds. */
    fun onProgress(position: Int) {
        _progress.value = Progress(position)
    }

    /** The player could not play the episode's video. */
    fun onPlaybackFailed(error: Throwable) {
        Timber.e(error)
        _playing.value = false
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("dramaId") dramaId: Int, @Assisted("startPosition") startPosition: Int): PlayerViewModel
    }
}
