package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodeToken
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BackendUrls
import unnamed.EpisodeTokenState
import unnamed.LoadError
import unnamed.PlayerFragmentArgs
import unnamed.PlayerUiState
import unnamed.ShortDramaHomeArgs
import unnamed.assistedViewModel
import unnamed.screenViewLog

// The short-drama home (its segments and dramas) and the player of a drama's episodes.

/**
 * The drama home. A drama opens in the player at its current episode; an episode in the
 * arguments opens at once. [pageSize] is the duration of the list's size animation.
 */
@Composable
fun ShortDramaHomeViewPage(navController: NavController, args: ShortDramaHomeArgs, pageSize: Int) {
    val viewModel = viewModel<ShortDramaHomeViewModel>()
    val state by viewModel.homeState.collectAsStateWithLifecycle()
    var openedArgument by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.loadHome()
        viewModel.sendLog(screenViewLog("dramahome", null))
        val episode = args.episode
        if (episode != null && !openedArgument) {
            openedArgument = true
            navController.navigate(R.id.action_dramaHome_to_player, bundleOf("dramaId" to episode.dramaId, "episodeId" to episode.episodeId))
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp).animateContentSize(tween(pageSize)), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.drama_home_title), style = MaterialTheme.typography.titleLarge)
        val home = state.home
        when {
            home != null -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                home.segments.forEach { segment ->
                    item(key = "segment-${segment.id}") { Text(segment.name, style = MaterialTheme.typography.titleMedium) }
                    items(segment.dramaSummaries?.dramas.orEmpty(), key = { "drama-${segment.id}-${it.dramaId}" }) { drama ->
                        Column(
                            Modifier.fillMaxWidth().clickable {
                                navController.navigate(
                                    R.id.action_dramaHome_to_player,
                                    bundleOf("dramaId" to drama.dramaId, "episodeId" to drama.currentEpisodeId),
                                )
                            },
                        ) {
                            Text(drama.name)
                            Text(stringResource(R.string.drama_episodes, drama.availableEpisodeCount))
                            drama.freeEpisodesInfo?.let { Text(it) }
                        }
                    }
                }
            }
            state.error != null -> Column {
                Text(stringResource(R.string.p8_load_failed), color = MaterialTheme.colorScheme.error)
                Button(onClick = viewModel::loadHome) { Text(stringResource(R.string.retry)) }
            }
            else -> Text(stringResource(R.string.p8_loading))
        }
    }
}

/** The player: the drama's episodes, and the chosen one playing once its token has come. */
@Composable
fun PlayerScreen(args: PlayerFragmentArgs) {
    val viewModel = assistedViewModel<PlayerViewModel, PlayerViewModel.Factory> { it.create(args.dramaId, 0) }
    val playerState by viewModel.playerState.collectAsStateWithLifecycle()
    val episode by viewModel.currentEpisode.collectAsStateWithLifecycle()
    val token by viewModel.token.collectAsStateWithLifecycle()
    val playing by viewModel.playing.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) { viewModel.loadPlayer(args.episodeId) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        when (val current = playerState) {
            is PlayerUiState -> {
                Text(current.playerState.series.dramaName, style = MaterialTheme.typography.titleLarge)
                val loaded = token as? EpisodeTokenState.Loaded
                val chosen = episode
                if (loaded != null && chosen != null) {
                    Text(stringResource(R.string.drama_playing, chosen.index))
                    EpisodePlayer(loaded.token, viewModel)
                    if (!playing) Text(stringResource(R.string.drama_play_failed), color = MaterialTheme.colorScheme.error)
                } else if (token is EpisodeTokenState.Failed) {
                    Text(stringResource(R.string.drama_play_failed), color = MaterialTheme.colorScheme.error)
                }
                LazyColumn {
                    items(current.playerState.series.episodes, key = { it.episodeId }) { item ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(R.string.drama_episode, item.index))
                            if (item.purchaseStatus == PurchaseStatus.PURCHASED) {
                                TextButton(onClick = {
                                    PlayerViewModel.updateEpisode(viewModel, item)
                                    viewModel.loadEpisode(item.episodeId)
                                }) { Text(stringResource(R.string.drama_play)) }
                            } else {
                                TextButton(onClick = { viewModel.purchaseEpisode(item) }) { Text(stringResource(R.string.purchase_buy)) }
                            }
                        }
                    }
                }
            }
            is LoadError -> Text(stringResource(R.string.p8_load_failed), color = MaterialTheme.colorScheme.error)
            else -> Text(stringResource(R.string.p8_loading))
        }
    }
}

/**
 * A media3 player on the episode's video, addressed by its video id and token. A video that
 * cannot be played is reported to the view model.
 */
@OptIn(UnstableApi::class)
@Composable
private fun EpisodePlayer(token: ShortDramaEpisodeToken, viewModel: PlayerViewModel) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) = viewModel.onPlaybackFailed(error)
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    LaunchedEffect(token) {
        val url = Uri.parse(BackendUrls.resolve(VIDEO_URL)).buildUpon()
            .appendPath(token.bcVideoId).appendQueryParameter("token", token.token).build()
        player.setMediaItem(MediaItem.fromUri(url))
        player.playWhenReady = true
        player.prepare()
    }
    AndroidView(
        modifier = Modifier.fillMaxWidth().height(200.dp),
        factory = { PlayerView(it).apply { this.player = player } },
    )
}

/** Where the episodes' videos are, by video id. */
private const val VIDEO_URL = "https://video.example/videos"
