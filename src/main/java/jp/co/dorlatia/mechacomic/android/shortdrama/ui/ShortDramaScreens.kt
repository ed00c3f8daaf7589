/*
 * Shows the short-drama home and a player for a drama's episodes inside one nested navigation
 * host. Each route gets its own view-model store, built by RouteOwner, and its screen takes its
 * view model from there. The home watches its view model's state and sends a tapped drama to the
 * player route. The player pages through the drama's episodes, but only the selected page holds a
 * video. That video's ExoPlayer reports its position back to the view model each second, and a
 * later start resumes from that position.
 */
package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import coil3.compose.AsyncImage
import jp.co.dorlatia.mechacomic.android.element.models.DramaSummary
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary
import jp.co.dorlatia.mechacomic.android.element.models.Layout
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodeToken
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewSegment
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.delay
import unnamed.BackendUrls
import unnamed.EpisodeTokenState
import unnamed.ErrorMessages
import unnamed.LoadError
import unnamed.PlayerUiState
import unnamed.ShortDramaHomeArgs
import unnamed.assistedViewModel
import unnamed.screenViewLog

// The short-drama home (its header and segments of dramas) and the player of a drama's episodes,
// two routes of the drama home's own navigation host.

/**
 * The drama home's navigation: the home, and the player of a drama at an episode
 * ("playerView/{dramaId}/{episodeId}"), where an episode in the arguments starts it. The player
 * slides in and out in [pageSize] ms. [onBack] leaves the drama home; [onShare] shares a drama by
 * its name; [onOpenBook] opens a book (an original's) by its id.
 */
@Composable
fun ShortDramaHomeViewPage(
    args: ShortDramaHomeArgs,
    pageSize: Int,
    onBack: () -> Unit,
    onShare: (String) -> Unit,
    onOpenBook: (Int) -> Unit,
) {
    val navController = rememberNavController()
    // The routes' view models come from the fragment's Hilt factory, each kept by its route.
    val hiltFactory = (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    // With an episode in the arguments, the host starts on the player and has no home entry below
    // it. Going back then finds nothing to pop, so the whole drama home is left instead.
    val start = args.episode?.let { "playerView/${it.dramaId}/${it.episodeId}" } ?: "shortDramaHome"
    NavHost(navController, start) {
        // The home's view models live in its back-stack entry's store. They last as long as the
        // route does, not the fragment.
        composable("shortDramaHome") { entry ->
            CompositionLocalProvider(LocalViewModelStoreOwner provides RouteOwner(entry, hiltFactory)) {
                ShortDramaHomeScreen(onBack) { dramaId, episodeId -> navController.navigate("playerView/$dramaId/$episodeId") }
            }
        }
        // Both ids are parsed as ints from the route. The home builds them, for example
        // "playerView/12/345", and the player reads them back with getInt.
        composable(
            "playerView/{dramaId}/{episodeId}",
            listOf(navArgument("dramaId") { type = NavType.IntType }, navArgument("episodeId") { type = NavType.IntType }),
            enterTransition = { slideInVertically(spring()) { it } },
            exitTransition = { fadeOut(tween(pageSize)) },
            popEnterTransition = { fadeIn(tween(pageSize)) },
            popExitTransition = { slideOutVertically(tween(pageSize)) { it } },
        ) { entry ->
            val arguments = entry.arguments!!
            CompositionLocalProvider(LocalViewModelStoreOwner provides RouteOwner(entry, hiltFactory)) {
                // popBackStack returns false when the player was the start route. That is when
                // onBack leaves the drama home.
                PlayerScreen(
                    arguments.getInt("dramaId"), arguments.getInt("episodeId"),
                    onBack = { if (!navController.popBackStack()) onBack() }, onShare = onShare, onOpenBook = onOpenBook,
                )
            }
        }
    }
}

/** A route's view-model store, with the fragment's [factory]. */
private class RouteOwner(private val entry: NavBackStackEntry, override val defaultViewModelProviderFactory: ViewModelProvider.Factory) :
    ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
    /**
     * The entry's own creation extras are passed on, so view models made here receive this route's
     * arguments and saved state.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = entry.defaultViewModelCreationExtras
}

/**
 * The home: on each resume it loads again and logs "dramahome". It pulls to refresh; a failed
 * load shows its retry. A drama opens the player at its current episode and logs the tap.
 */
@kotlin.OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShortDramaHomeScreen(onBack: () -> Unit, onNavigate: (Int, Int) -> Unit) {
    // This resolves against the RouteOwner provided by the host, so the home's view model stays
    // tied to its route.
    val viewModel = viewModel<ShortDramaHomeViewModel>()
    val state by viewModel.homeState.collectAsStateWithLifecycle()
    // ON_RESUME also fires on first showing, so the home loads on entry and again on return from
    // the player. The screen view is logged each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.loadHome()
        viewModel.sendLog(screenViewLog("dramahome", null))
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.drama_home_title)) },
                navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.book_back)) } },
            )
        },
    ) { padding ->
        val home = state.home
        // A loaded home wins over an error. A failed refresh keeps the old home on screen, and the
        // error view appears only when no home was ever loaded.
        when {
            // The pull indicator follows the view model's isLoading, and pulling starts another
            // loadHome.
            home != null -> PullToRefreshBox(state.isLoading, viewModel::loadHome, Modifier.fillMaxSize().padding(padding)) {
                HomeViewContent(home) { drama ->
                    onNavigate(drama.dramaId, drama.currentEpisodeId)
                    viewModel.sendEvent("dramahome_tap_drama", mapOf("drama_id" to drama.dramaId, "drama_title" to drama.name))
                }
            }
            state.error != null -> Column(Modifier.fillMaxSize().padding(padding), Arrangement.Center, Alignment.CenterHorizontally) {
                Text(stringResource(R.string.p8_load_failed), color = MaterialTheme.colorScheme.error)
                Button(onClick = viewModel::loadHome) { Text(stringResource(R.string.retry)) }
            }
            else -> Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) { Text(stringResource(R.string.p8_loading)) }
        }
    }
}

/** The header's images, turning every 7 s, then each segment in its layout. */
@Composable
private fun HomeViewContent(home: ShortDramaHomeView, onItemClick: (DramaSummary) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        // The header takes a list row only when it has at least one image. An absent header or an
        // empty list adds nothing.
        home.header?.imageUrls?.takeIf { it.isNotEmpty() }?.let { urls -> item(key = "header") { HeaderCarousel(urls) } }
        // Segment ids become list keys, so they must be unique within a home; a repeated key is
        // rejected by LazyColumn.
        home.segments.forEach { segment -> item(key = "segment-${segment.id}") { SegmentContent(segment, onItemClick) } }
    }
}

/**
 * With more than one image, the pager claims Int.MAX_VALUE pages and shows image page % size. With
 * 3 images, page 4 shows the second image, so the carousel appears to loop forward without end.
 * With one image, there is a single page and no timer.
 */
@Composable
private fun HeaderCarousel(urls: List<String>) {
    val pagerState = rememberPagerState { if (urls.size > 1) Int.MAX_VALUE else urls.size }
    if (urls.size > 1) {
        // The timer runs only for several images and lives as long as this pager state.
        LaunchedEffect(pagerState) {
            while (true) {
                delay(7000L)
                // At the last page the pager stays where it is.
                val page = if (pagerState.currentPage < Int.MAX_VALUE - 1) pagerState.currentPage + 1 else pagerState.currentPage
                // Each turn is a 350 ms animated scroll to the next page.
                pagerState.animateScrollToPage(page, animationSpec = tween(350))
            }
        }
    }
    // Every page fills a 16:9 area, and dark gray shows until its image loads.
    HorizontalPager(pagerState, Modifier.fillMaxWidth().aspectRatio(16f / 9f)) { page ->
        AsyncImage(model = urls[page % urls.size], contentDescription = null, modifier = Modifier.fillMaxSize().background(Color.DarkGray))
    }
}

/** A segment: its frame label, name and description, then its dramas by its layout. */
@Composable
private fun SegmentContent(segment: ShortDramaHomeViewSegment, onItemClick: (DramaSummary) -> Unit) {
    // A segment without dramaSummaries draws nothing, not even its name.
    val summaries = segment.dramaSummaries ?: return
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // The label, like the description below, is drawn only when not empty.
        if (segment.frameLabel.isNotEmpty()) {
            Text(
                segment.frameLabel, Modifier.padding(horizontal = 16.dp).background(MaterialTheme.colorScheme.primary).padding(4.dp, 2.dp),
                color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelSmall,
            )
        }
        Text(segment.name, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        if (segment.description.isNotEmpty()) Text(segment.description, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
        when (summaries.layout) {
            // A history row scrolls sideways with cards 120 dp wide. Drama ids are its item keys
            // and must not repeat within the segment.
            Layout.History -> LazyRow(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(summaries.dramas, key = { it.dramaId }) { DramaCard(it, history = true, Modifier.width(120.dp).padding(start = 8.dp), onItemClick) }
            }
            Layout.StandardGrid -> Column(Modifier.padding(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The grid splits the dramas into rows of three. For example, 7 dramas give rows
                // of 3, 3 and 1.
                summaries.dramas.chunked(3).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        row.forEach { DramaCard(it, history = false, Modifier.weight(1f), onItemClick) }
                        // Short rows are padded with empty boxes of the same weight. A lone last
                        // card then keeps a third of the width instead of stretching.
                        repeat(3 - row.size) { Box(Modifier.weight(1f)) }
                    }
                }
            }
        }
    }
}

/**
 * A drama: its thumbnail and name; watched in a history row, the episode reached and its
 * progress; else whether it is concluded and its free episodes.
 */
@Composable
private fun DramaCard(drama: DramaSummary, history: Boolean, modifier: Modifier, onItemClick: (DramaSummary) -> Unit) {
    Column(modifier.clickable { onItemClick(drama) }) {
        AsyncImage(model = drama.thumbnailUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color.DarkGray))
        Text(drama.name, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        if (history) {
            // The episode reached is shown by its index, not its id.
            Text(stringResource(R.string.drama_episode, drama.currentEpisodeIndex), style = MaterialTheme.typography.bodySmall)
            // Progress is the index over the available count, for example episode 3 of 12 gives
            // 0.25. A count of zero shows an empty bar instead of dividing by zero.
            LinearProgressIndicator(
                progress = { if (drama.availableEpisodeCount == 0) 0f else drama.currentEpisodeIndex.toFloat() / drama.availableEpisodeCount },
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            // Both strings take the available episode count, and isConcluded only picks which
            // string wraps it.
            Text(
                stringResource(if (drama.isConcluded) R.string.drama_concluded else R.string.drama_episodes, drama.availableEpisodeCount),
                style = MaterialTheme.typography.bodySmall,
            )
            // Free-episode text appears only when present and not empty.
            drama.freeEpisodesInfo?.takeIf { it.isNotEmpty() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * The player: the drama's episodes in a vertical pager, the page shown being the chosen episode;
 * on it, the video with its controls (play, sound) and progress once its token has come, the
 * overlay (name, episode, buying one not bought) and the footer (synopsis, original book, share).
 * A video that cannot be played shows its error and retry; a refused purchase shows why.
 */
@Composable
private fun PlayerScreen(dramaId: Int, episodeId: Int, onBack: () -> Unit, onShare: (String) -> Unit, onOpenBook: (Int) -> Unit) {
    // The assisted factory is given the drama id. The view model is kept by this player route's
    // entry, so each player entry has its own.
    val viewModel = assistedViewModel<PlayerViewModel, PlayerViewModel.Factory> { it.create(dramaId, 0) }
    val playerState by viewModel.playerState.collectAsStateWithLifecycle()
    // The first load runs once for this view model. The retry button below calls loadPlayer again
    // with the same episode.
    LaunchedEffect(viewModel) { viewModel.loadPlayer(episodeId) }
    val snackbar = remember { SnackbarHostState() }
    // Errors from the view model's errorHandler are shown through this snackbar host.
    ErrorMessages(viewModel.errorHandler, snackbar)
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }, containerColor = Color.Black) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Anything that is neither a PlayerUiState nor a LoadError counts as still loading.
            when (val current = playerState) {
                is PlayerUiState -> EpisodePager(current, viewModel, onShare, onOpenBook)
                is LoadError -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.p8_load_failed), color = Color.White)
                    Button(onClick = { viewModel.loadPlayer(episodeId) }) { Text(stringResource(R.string.retry)) }
                }
                else -> Text(stringResource(R.string.p8_loading), Modifier.align(Alignment.Center), color = Color.White)
            }
            // Declared last in the Box, the back button draws over the content in every state.
            TextButton(onClick = onBack) { Text(stringResource(R.string.book_back), color = Color.White) }
        }
    }
}

@Composable
private fun EpisodePager(state: PlayerUiState, viewModel: PlayerViewModel, onShare: (String) -> Unit, onOpenBook: (Int) -> Unit) {
    val series = state.playerState.series
    val episodes = series.episodes
    val selected = state.playerState.selectedEpisode
    // The pager opens on the selected episode. If that episode is not in the list, indexOf gives
    // -1 and the pager starts at page 0.
    val pagerState = rememberPagerState(episodes.indexOf(selected).coerceAtLeast(0)) { episodes.size }
    // Restarted when the episode list changes.
    LaunchedEffect(pagerState, episodes) {
        // Only a settled page counts, so pages passed mid-swipe are not loaded. The id check stops
        // changeEpisode for the episode already current, including the opening page.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            episodes.getOrNull(page)?.let { if (it.episodeId != viewModel.currentEpisode.value?.episodeId) viewModel.changeEpisode(it) }
        }
    }
    VerticalPager(pagerState, Modifier.fillMaxSize()) { page ->
        val episode = episodes[page]
        Box(Modifier.fillMaxSize()) {
            // Only the selected page composes a video, so just one ExoPlayer exists at a time. The
            // other pages show only the overlay.
            if (episode == selected) EpisodeVideo(episode, viewModel)
            Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color(0x99000000)).padding(16.dp)) {
                // The overlay: the drama, the episode, and buying it when it is not the reader's.
                Text(series.dramaName, color = Color.White, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.drama_episode, episode.index), color = Color.White)
                // Only an episode with NO_RIGHT_TO_VIEW offers buying.
                if (episode.purchaseStatus == PurchaseStatus.NO_RIGHT_TO_VIEW) {
                    Button(onClick = { viewModel.purchaseEpisode(episode) }) { Text(stringResource(R.string.purchase_buy)) }
                }
                // The footer: the synopsis, the original book and sharing.
                if (series.dramaSynposis.isNotEmpty()) Text(series.dramaSynposis, color = Color.White, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Row {
                    // The original-book button is shown only when the series has an
                    // originalBookSummary.
                    series.originalBookSummary?.let { book ->
                        TextButton(onClick = { onOpenBook(book.bookId) }) { Text(stringResource(R.string.drama_original_book, book.name), color = Color.White) }
                    }
                    TextButton(onClick = { onShare(series.dramaName) }) { Text(stringResource(R.string.drama_share), color = Color.White) }
                }
            }
        }
    }
}

/** The chosen episode's video once its token has come, with its controls, or its error and retry. */
@Composable
private fun EpisodeVideo(episode: EpisodeSummary, viewModel: PlayerViewModel) {
    // The token and the playing flag come from the view model, not from the episode passed in.
    val token by viewModel.token.collectAsStateWithLifecycle()
    val playing by viewModel.playing.collectAsStateWithLifecycle()
    val loaded = token as? EpisodeTokenState.Loaded
    Column(Modifier.fillMaxWidth()) {
        if (loaded != null) {
            Text(stringResource(R.string.drama_playing, episode.index), Modifier.padding(start = 64.dp, top = 12.dp), color = Color.White)
            EpisodePlayer(loaded.token, viewModel)
        }
        // The error and retry show when the token failed, or when a token is loaded but the view
        // model says it is not playing.
        if (token is EpisodeTokenState.Failed || (loaded != null && !playing)) {
            Text(stringResource(R.string.drama_play_failed), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
            // Retry asks for this episode's token again through loadEpisode.
            Button(onClick = { viewModel.loadEpisode(episode.episodeId) }, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.retry)) }
        }
    }
}

/**
 * A media3 player on the episode's video, addressed by its video id and token, at the view
 * model's volume, its position going to the view model's progress. A video that cannot be played
 * is reported to the view model.
 */
@OptIn(UnstableApi::class)
@Composable
private fun EpisodePlayer(token: ShortDramaEpisodeToken, viewModel: PlayerViewModel) {
    val context = LocalContext.current
    // Remembered without keys, so one player lasts as long as this composable stays in
    // composition. It is released in onDispose below, and not before.
    val player = remember { ExoPlayer.Builder(context).build() }
    val volume by viewModel.volume.collectAsStateWithLifecycle()
    val progress by viewModel.progress.collectAsStateWithLifecycle()
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            // Every playback error is handed to the view model unchanged.
            override fun onPlayerError(error: PlaybackException) = viewModel.onPlaybackFailed(error)
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    // A new token restarts this effect, giving a new media item and a fresh one-second loop. The
    // progress position is read once, at start.
    LaunchedEffect(token) {
        // The URL is the resolved video base, then the video id as a path segment, then the token
        // as a "token" query parameter.
        val url = Uri.parse(BackendUrls.resolve(VIDEO_URL)).buildUpon()
            .appendPath(token.bcVideoId).appendQueryParameter("token", token.token).build()
        // The view model keeps progress in seconds, and the start position is in milliseconds. For
        // example, 42 s starts at 42000 ms.
        player.setMediaItem(MediaItem.fromUri(url), progress.position * 1000L)
        player.prepare()
        while (true) {
            delay(1000L)
            // Every second the position is reported in whole seconds, for example 42750 ms becomes
            // 42. The loop ends only when the effect is cancelled.
            viewModel.onProgress((player.currentPosition / 1000).toInt())
        }
    }
    // Any change to the view model's volume is applied to the player.
    LaunchedEffect(volume) { player.volume = volume }
    // The built-in controller is off because the row below gives play, sound and progress.
    AndroidView(
        modifier = Modifier.fillMaxWidth().height(200.dp),
        factory = { PlayerView(it).apply { this.player = player; useController = false } },
    )
    var paused by remember { mutableStateOf(false) }
    // Not paused means playWhenReady is true, so the video starts as soon as it is prepared.
    LaunchedEffect(paused) { player.playWhenReady = !paused }
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { paused = !paused }) {
            Text(stringResource(if (paused) R.string.drama_play else R.string.drama_pause), color = Color.White)
        }
        // Any volume above zero mutes to 0, and a volume of 0 restores 1.
        TextButton(onClick = { viewModel.setVolume(if (volume > 0f) 0f else 1f) }) {
            Text(stringResource(if (volume > 0f) R.string.drama_mute else R.string.drama_sound), color = Color.White)
        }
        // The duration is ignored until it is positive, so an unknown duration shows an empty bar.
        val duration = player.duration.takeIf { it > 0 }
        // Progress in seconds times 1000 over the duration in ms gives the fraction, for example
        // 30 s of 120000 ms gives 0.25. Each new progress value recomposes this, so the duration
        // is read again.
        LinearProgressIndicator(progress = { duration?.let { progress.position * 1000f / it } ?: 0f }, modifier = Modifier.weight(1f).padding(end = 16.dp))
    }
}

/** Where the episodes' videos are, by video id. */
private const val VIDEO_URL = "https://video.example/videos"
