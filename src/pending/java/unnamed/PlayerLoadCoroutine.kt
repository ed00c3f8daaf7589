/*
 * Performs one of four loading or saving tasks for a PlayerViewModel, chosen by mode, and writes
 * the outcome into the view model's state holders. Each loading branch wraps its call with
 * suspendRunCatching and then checks success and failure separately. Modes 0 to 2 read episodeId
 * as an episode id, and any other mode reads it as a speed index.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodeToken
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel

/**
 * In the speed change mode (any mode other than 0, 1 and 2) [episodeId] holds the selected playback speed index.
 */
internal class PlayerLoadCoroutine(
    private val mode: Int,
    private val viewModel: PlayerViewModel,
    private val episodeId: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // Mode 0: a successful load sets the volume to the returned number as a Float, and
                // a failure resets it to 0f.
                val currentState = viewModel.volume
                val result =
                    suspendRunCatching { loadVolume(viewModel, episodeId) }
                if (result.isSuccess) {
                    currentState.value = (result.getOrNull() as Number)
                        .toFloat()
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    currentState.value = 0f
                }
            }

            1 -> {
                // Mode 1: on success, playerState gets the whole player info and the episode whose
                // id equals episodeId, if any, becomes current. That episode is loaded only when
                // its purchase status is PURCHASED. A failure is logged and replaces playerState
                // with LoadError.
                val result = suspendRunCatching { loadPlayerInfo(viewModel) }
                if (result.isSuccess) {
                    result.getOrThrow()
                        .apply {
                            viewModel.playerState.value = PlayerInfo(this, null, 10)
                            this.series.episodes.firstOrNull { it.episodeId == episodeId }
                                ?.let { episodeSummary ->
                                    PlayerViewModel.updateEpisode(viewModel, episodeSummary)
                                    if (episodeSummary.purchaseStatus == PurchaseStatus.PURCHASED) {
                                        viewModel.loadEpisode(episodeId = episodeId)
                                    }
                                }
                        }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    AnalyticsLogger.e(error)
                    viewModel.playerState.value = LoadError(error)
                }
            }

            2 -> {
                // Mode 2: a fetched token sets progress to Success and isPlaying to true. A
                // failure is logged, sets progress to Failure and sets isPlaying to false.
                val currentState = viewModel.isPlaying
                val state = viewModel.progress
                val result = suspendRunCatching {
                    viewModel.episodeRepository.getToken(episodeId)
                }
                if (result.isSuccess) {
                    val token: ShortDramaEpisodeToken = result.getOrThrow()
                    state.value = Success(token)
                    currentState.value = true
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    AnalyticsLogger.e(error)
                    state.value = Failure(error)
                    currentState.value = false
                }
            }

            else -> {
                // Tracking needs a loaded PlayerInfo with a selected episode. If either is
                // missing, no event is sent, but the speed index is still saved below.
                val state = viewModel.playerState.value as? PlayerInfo
                if (state != null) {
                    state.selected.episode?.let {
                        val dramaId = viewModel.dramaId
                        val id = it.episodeId
                        val index = it.index
                        // Index 1 gives "1.3", index 2 gives "1.5", and any other value, including
                        // 0, falls back to "1".
                        val speed: String = when (episodeId) {
                            1 -> "1.3"
                            2 -> "1.5"
                            else -> "1"
                        }
                        viewModel.delegate.track(
                            AnalyticsEventFactory.create(
                                24,
                                SpeedChangeParams(
                                    dramaId = dramaId,
                                    dramaEpisodeId = id,
                                    dramaEpisodeIndex = index,
                                    speed = speed,
                                    from = 4,
                                ),
                                "player_tap_speedchange",
                            ),
                        )
                    }
                }
                // This runs on every call in this mode, and it stores the raw index (for example
                // 2), not the speed label.
                viewModel.analytics.settings.dataStore.edit { preferences ->
                    preferences[playbackSpeedKey] = episodeId
                }
            }
        }
    }
}
