package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.element.models.Banner
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * The home: the notice, the main banners, the coins held (with the offerwall), then the
 * segments of GET home (book groups, banners, rankings). Over the coin limit the offerwall shows
 * the coin-limit alert instead of opening.
 */
@Composable
fun HomeScreenContent(fragment: HomeComposeFragment) {
    val viewModel: HomeViewModel = viewModel(
        viewModelStoreOwner = fragment,
        factory = fragment.viewModelFactory,
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<HomeViewModel.Factory> {
            it.create(fragment.navArgs.initialLaunch)
        },
    )
    val state by viewModel.questFlow.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current
    LaunchedEffect(viewModel) {
        viewModel.noticeChannel.collect { event ->
            when (event) {
                is OpenNoticeUrl -> uriHandler.openUri(event.url)
                is OpenOfferwall -> event.url?.let { uriHandler.openUri(it) }
            }
        }
    }
    val home = state.homeView
    val openBook: (Book) -> Unit = { book -> fragment.navigator.navigate(ActionTopToBook(book)) }
    val openBanner: (Banner) -> Unit = { banner ->
        when (val destination = banner.destination) {
            is BannerDestination.ToBook -> fragment.navigator.navigate(ActionTopToBook(Book.withBookId(destination.bookId)))
            is BannerDestination.ToExternalLink -> uriHandler.openUri(destination.url)
            else -> Unit
        }
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        if (home.noticeType.hasNotice) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        viewModel.noticeText.orEmpty(),
                        modifier = Modifier.weight(1f).clickable { viewModel.onNoticeClicked() },
                    )
                    TextButton(onClick = { viewModel.clearDisplayedNotice() }) { Text(stringResource(R.string.close_dialog)) }
                }
            }
        }
        if (state.error != null && home.segments.isEmpty()) {
            item { ListError { viewModel.launchInitialJobs() } }
        }
        if (home.mainBanners.isNotEmpty()) {
            item { HomeBanners(fragment, home.mainBanners, openBanner) }
        }
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(stringResource(R.string.home_coin, home.coin))
                if (home.offerWallUrl.isNotEmpty()) {
                    Button(onClick = { viewModel.onOfferWallClicked(home.offerWallUrl) }) { Text(stringResource(R.string.home_offerwall)) }
                }
            }
        }
        home.segments.forEach { segment ->
            when (val type = segment.segmentType) {
                is SegmentType.BookSegment -> item(key = "segment_${segment.id}") {
                    Column {
                        HomeHeading(type.group.name)
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
                            items(type.group.books, key = { it.id }) { book ->
                                Column(modifier = Modifier.width(96.dp).clickable { openBook(book) }) {
                                    AsyncImage(model = book.imageUrl, contentDescription = null, imageLoader = fragment.imageLoader,
                                        modifier = Modifier.size(96.dp, 136.dp))
                                    Text(book.name, style = MaterialTheme.typography.bodySmall, maxLines = 2)
                                }
                            }
                        }
                    }
                }
                is SegmentType.BannerSegment -> item(key = "segment_${segment.id}") { HomeBanners(fragment, listOf(type.banner), openBanner) }
                is SegmentType.BannersSegment -> item(key = "segment_${segment.id}") { HomeBanners(fragment, type.banners, openBanner) }
                is SegmentType.RankingSegment -> type.rankings.forEachIndexed { r, ranking ->
                    item(key = "segment_${segment.id}_$r") { HomeHeading(ranking.tab?.name.orEmpty()) }
                    ranking.books.forEachIndexed { i, book ->
                        item(key = "segment_${segment.id}_${r}_${book.id}") { TopTabBookRow(book, i + 1) { openBook(book) } }
                    }
                }
                else -> Unit
            }
        }
    }
    state.overCoinState?.let { limit ->
        AlertDialog(
            onDismissRequest = { viewModel.dismissCoinLimit() },
            confirmButton = { TextButton(onClick = { viewModel.dismissCoinLimit() }) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(R.string.home_coin_limit_title)) },
            text = { Text(stringResource(R.string.home_coin_limit_message, limit.coinLimit, limit.coin)) },
        )
    }
}

@Composable
private fun HomeHeading(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp))
}

@Composable
private fun HomeBanners(fragment: HomeComposeFragment, banners: List<Banner>, onClick: (Banner) -> Unit) {
    val description = stringResource(R.string.home_banner)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        items(banners, key = { it.id }) { banner ->
            AsyncImage(
                model = banner.imageUrl,
                contentDescription = description,
                imageLoader = fragment.imageLoader,
                modifier = Modifier.size(300.dp, 120.dp).clickable { onClick(banner) },
            )
        }
    }
}
