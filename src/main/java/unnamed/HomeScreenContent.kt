/*
 * Draws the home as one LazyColumn fed by HomeViewModel's questFlow state. The view model lives in
 * the fragment's store and is created with the initialLaunch navigation argument. Three effects
 * collect the notice channel, the search channel (routed by HomeEffectHandler) and the app-wide
 * effect flow (scroll to top). Rows come in a fixed order: genre header, notice, retry, main
 * banners, coins, then the segments, where a ranking segment expands into headings and numbered
 * book rows. The coin-limit alert and the genre dialog sit outside the list and show from state.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import coil3.compose.AsyncImage
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.element.models.Banner
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupLayout
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.HomeView
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBook
import jp.co.dorlatia.mechacomic.android.element.models.Segment
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType
import jp.co.dorlatia.mechacomic.android.element.models.destinations.AppDestination
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * The home: the header with its genre choice, the notice, the main banners, the coins held (with
 * the offerwall), then the segments of GET home (book and gift groups as a carousel or a grid,
 * promoted books, banners, rankings). Its taps go through HomeEffectHandler. Over the coin limit
 * the offerwall shows the coin-limit alert instead of opening; without a genre chosen the genre
 * dialog asks for one.
 */
@Composable
fun HomeScreenContent(fragment: HomeComposeFragment) {
    // Scoped to the fragment, so the view model outlives recompositions and configuration changes.
    // The creation callback, and with it initialLaunch, is used only when the view model is first
    // created.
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
        // An OpenOfferwall goes to the system URI handler instead, and one with a null url is
        // dropped. The when is a statement, so other event types do nothing.
        viewModel.noticeChannel.collect { event ->
            when (event) {
                // The notice's page opens in the app's web page.
                is OpenNoticeUrl -> fragment.findNavController().navigate(WebViewFragmentFactory.newTabPage(fragment.webViewDirections, null, event.url, 0))
                is OpenOfferwall -> event.url?.let { uriHandler.openUri(it) }
            }
        }
    }
    LaunchedEffect(viewModel) {
        // One HomeEffectHandler is built per collection, holding the nav controller, remote
        // config, directions, shared view model, navigator and URI handler it routes with. It is
        // rebuilt only when the effect restarts.
        viewModel.searchChannel.collect(
            HomeEffectHandler(
                fragment.findNavController(), fragment.remoteConfig, fragment.webViewDirections, fragment.appSharedViewModel,
                fragment.navigator, uriHandler, viewModel, fragment.skyflagDirections,
            )
        )
    }
    // The home tab chosen again (HomeScrollToTop) scrolls the list back to its first item.
    val listState = rememberLazyListState()
    // ScrollToTopCollector gets the same listState the LazyColumn below scrolls with.
    LaunchedEffect(listState) { fragment.appSharedViewModel.effectFlow.collect(ScrollToTopCollector(listState)) }
    val home = state.homeView
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // The header is always an item, even when HomeCategoryHeader draws nothing, so the first
        // list index always belongs to it.
        item { HomeCategoryHeader(state, viewModel::selectCategory) }
        // hasNotice decides whether the row exists. The text comes from viewModel.noticeText,
        // which loadHome sets to null for an empty title, and null shows as an empty string.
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
        // Retry shows only when a load failed and no segments are held. A failed reload over a
        // home already shown keeps that home and adds no retry. Retry calls launchInitialJobs.
        if (state.error != null && home.segments.isEmpty()) {
            item { ListError { viewModel.launchInitialJobs() } }
        }
        if (home.mainBanners.isNotEmpty()) {
            item {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 16.dp),
                    modifier = Modifier.padding(vertical = 8.dp)) {
                    // Each banner takes 85% of the row's width, so the next one peeks in from the
                    // edge. Banner ids are the item keys and must be unique.
                    items(home.mainBanners, key = { it.id }) { banner ->
                        HomeBanner(banner, { viewModel.onBannerClick(banner) }, Modifier.fillParentMaxWidth(0.85f))
                    }
                }
            }
        }
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // home.coin fills the placeholder of the home_coin string.
                Text(stringResource(R.string.home_coin, home.coin))
                // The offerwall button is left out when offerWallUrl is empty; the URL goes to
                // onOfferWallClicked.
                if (home.offerWallUrl.isNotEmpty()) {
                    Button(onClick = { viewModel.onOfferWallClicked(home.offerWallUrl) }) { Text(stringResource(R.string.home_offerwall)) }
                }
            }
        }
        // index is the segment's position in home.segments. It goes to the click handlers and to
        // SegmentItem, which uses it for spacing and padding.
        home.segments.forEachIndexed { index, segment ->
            when (val type = segment.segmentType) {
                is SegmentType.RankingSegment -> type.rankings.forEachIndexed { r, ranking ->
                    item(key = "segment_${segment.id}_$r") { HomeHeading(ranking.tab?.name.orEmpty()) }
                    // Ranking books are numbered from 1 on screen, but the click passes i from 0.
                    // Keys join the segment id, ranking index and book id so they stay unique
                    // across the list: segment 7's second ranking with book 42 gives
                    // "segment_7_1_42".
                    ranking.books.forEachIndexed { i, book ->
                        item(key = "segment_${segment.id}_${r}_${book.id}") { TopTabBookRow(book, i + 1) { viewModel.onBookClick(i, index, book, segment) } }
                    }
                }
                else -> item(key = "segment_${segment.id}") { SegmentItem(viewModel, fragment, home, segment, index) }
            }
        }
    }
    // The alert shows while overCoinState is non-null. The OK button and a dismissal both call
    // dismissCoinLimit. Its message takes the limit first, then the coins held.
    state.overCoinState?.let { limit ->
        AlertDialog(
            onDismissRequest = { viewModel.dismissCoinLimit() },
            confirmButton = { TextButton(onClick = { viewModel.dismissCoinLimit() }) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(R.string.home_coin_limit_title)) },
            text = { Text(stringResource(R.string.home_coin_limit_message, limit.coinLimit, limit.coin)) },
        )
    }
    // The genre dialog waits until a load has finished, so it never opens over the first loading
    // state.
    if (state.showCategorySelect && state.loadingState.isLoaded()) {
        HomeCategorySelect(state.homeCategory, viewModel::selectCategory)
    }
}

/**
 * One segment of the home: a banner, a book or gift group (carousel or grid, after an 8 dp space
 * when a book or gift group comes before it) or the promoted books; a segment of several banners
 * or of an unknown kind draws nothing.
 */
@Composable
private fun SegmentItem(viewModel: HomeViewModel, fragment: HomeComposeFragment, home: HomeView, segment: Segment, index: Int) {
    // Null when the segment has no colour code or it doesn't parse; each branch below picks its
    // own fallback.
    val bgColor = parseBgColor(segment.bgColor)
    // Binds the segment and its index once, so each group's "more" passes only its text and
    // destination.
    val more = { text: String, destination: AppDestination -> viewModel.onMoreClick(text, segment, index, destination) }
    // A banner segment at index 0 gets no top padding; every later one does.
    when (val type = segment.segmentType) {
        is SegmentType.BannerSegment -> BannerItem(type.banner, { viewModel.onBannerClick(type.banner) }, bgColor, index != 0)
        is SegmentType.BookSegment -> Column {
            // Two groups in a row get 8 dp between them; a group after a banner or at the top gets
            // none.
            if (isBookOrGiftBefore(index, home.segments)) Spacer(Modifier.height(8.dp))
            val group = type.group
            BookGroup(fragment, group.name, group.books.map { GroupBook(it) }, group.layout, group.moreButtonText, bgColor,
                { i, book -> viewModel.onBookClick(i, index, book, segment) }) { more(group.moreButtonText, group.destination) }
        }
        is SegmentType.GiftSegment -> Column {
            if (isBookOrGiftBefore(index, home.segments)) Spacer(Modifier.height(8.dp))
            // Gift groups reuse BookGroup with the same layouts and click handling as book groups,
            // after gifts are turned into GroupBook entries.
            val group = type.giftsGroup
            // Gifts without a book are dropped; each book shows its gift's summary.
            val books = group.gifts.mapNotNull { gift ->
                gift.book?.let { GroupBook(it, gift.infoSummary, gift.infoSummaryColorCode.orEmpty()) }
            }
            BookGroup(fragment, group.name, books, group.layout, group.moreButtonText, bgColor,
                { i, book -> viewModel.onBookClick(i, index, book, segment) }) { more(group.moreButtonText, group.destination) }
        }
        is SegmentType.PromotedBookSegment -> PromotedBooks(
            type.promotedBooks, bgColor ?: MaterialTheme.colorScheme.background,
            { promoted -> viewModel.onBookClick(0, index, promoted.book, segment) },
        ) { viewModel.onPromotedMoreClick() }
        else -> Unit
    }
}

/** True when a book or gift group comes right before the segment at [index]. */
private fun isBookOrGiftBefore(index: Int, segments: List<Segment>): Boolean {
    // For index 0, getOrNull(-1) gives null, so the first segment never counts as following a
    // group. For example, with [Book, Banner, Gift], index 2 sees a Banner and returns false,
    // while index 1 sees a Book and returns true.
    val prevType = segments.getOrNull(index - 1)?.segmentType
    return index > 0 && (prevType is SegmentType.BookSegment || prevType is SegmentType.GiftSegment)
}

/** A segment's background colour code (#RRGGBB or #AARRGGBB), or null when it has none or it doesn't parse. */
private fun parseBgColor(code: String?): Color? =
    code?.takeIf { it.isNotEmpty() }?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }

/**
 * The header row: its title and the genre chosen, whose menu offers the three genres. Nothing is
 * drawn while the first page loads or before a genre is chosen.
 */
@Composable
private fun HomeCategoryHeader(uiState: HomeUiState, onEvent: (HomeCategoryField) -> Unit) {
    // INIT means no genre chosen yet.
    val category = uiState.homeCategory
    // && binds tighter than ||, so this reads (loading with the empty home) or INIT. A reload over
    // a home already shown keeps the header.
    if (uiState.loadingState.isLoading() && uiState.homeView == HomeView.EMPTY || category == HomeCategoryField.INIT) return
    // Plain remember, not saveable, so an open menu closes on a configuration change.
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().height(57.dp).background(MaterialTheme.colorScheme.surfaceVariant),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.home_category_title),
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 20.dp).weight(1f),
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
        )
        Row(
            modifier = Modifier.clickable { expanded = true }.padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sitting inside the clickable row anchors the menu to the genre label. A choice is
            // passed to onEvent first and then closes the menu.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // The order is fixed at LADY, MAN, ALL; INIT is never offered.
                listOf(HomeCategoryField.LADY, HomeCategoryField.MAN, HomeCategoryField.ALL).forEach { field ->
                    DropdownMenuItem(text = { Text(categoryLabel(field)) }, onClick = {
                        onEvent(field)
                        expanded = false
                    })
                }
            }
            Text(categoryLabel(category), style = MaterialTheme.typography.labelLarge, maxLines = 1)
            Icon(
                painterResource(R.drawable.ic_home_category_arrow),
                contentDescription = stringResource(R.string.home_category_menu),
                modifier = Modifier.size(15.3.dp, 7.7.dp),
            )
        }
    }
}

/** The genre's label; INIT has none. */
@Composable
private fun categoryLabel(field: HomeCategoryField): String = when (field) {
    HomeCategoryField.ALL -> stringResource(R.string.home_category_all)
    HomeCategoryField.MAN -> stringResource(R.string.home_category_man)
    HomeCategoryField.LADY -> stringResource(R.string.home_category_lady)
    // INIT gets an empty label. The header never draws with INIT, and neither the menu nor the
    // dialog lists it.
    HomeCategoryField.INIT -> ""
}

/**
 * The genre dialog: a greeting, a picture, what the choice does, the three genres and the save
 * button, which is enabled once a genre is chosen.
 */
@Composable
private fun HomeCategorySelect(field: HomeCategoryField, onSave: (HomeCategoryField) -> Unit) {
    // Starts from the current genre. Later changes to field while the dialog stays up don't reset
    // the choice.
    var chosen by remember { mutableStateOf(field) }
    // The dimen resource is read as pixels and converted back to dp for the height cap.
    val maxHeight = with(LocalDensity.current) { dimensionResource(R.dimen.home_category_select_max_height).toPx().toDp() }
    // The empty onDismissRequest means neither back nor a tap outside closes the dialog. It stays
    // until state.showCategorySelect turns false after a save.
    Dialog(onDismissRequest = {}) {
        Column(
            modifier = Modifier.heightIn(max = maxHeight).fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.fillMaxWidth().height(72.dp), contentAlignment = Alignment.Center) {
                // Without a genre (INIT) the title is the welcome and an extra title line appears
                // below the description. With a genre set, only the plain title shows.
                Text(stringResource(if (field == HomeCategoryField.INIT) R.string.home_category_select_welcome else R.string.home_category_select_title))
            }
            Spacer(Modifier.height(28.dp))
            Image(painterResource(R.drawable.home_category_select_image), contentDescription = null, modifier = Modifier.fillMaxWidth().height(112.dp))
            Text(
                stringResource(R.string.home_category_select_description),
                modifier = Modifier.padding(top = 20.dp, start = 20.dp, end = 20.dp).fillMaxWidth(),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
            )
            if (field == HomeCategoryField.INIT) {
                Spacer(Modifier.height(10.dp))
                Text(stringResource(R.string.home_category_select_title), modifier = Modifier.padding(horizontal = 20.dp))
            }
            Spacer(Modifier.height(10.dp))
            Column(Modifier.padding(horizontal = 12.dp)) {
                // The options repeat the header menu's order, LADY, MAN, ALL.
                listOf(HomeCategoryField.LADY, HomeCategoryField.MAN, HomeCategoryField.ALL).forEach { option ->
                    Row(
                        modifier = Modifier.fillMaxWidth().height(48.dp).selectable(chosen == option) { chosen = option },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = chosen == option, onClick = null)
                        Text(categoryLabel(option), modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            Text(stringResource(R.string.home_category_select_prompt), modifier = Modifier.padding(horizontal = 28.dp), style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(10.dp))
            // Save stays disabled while the choice is INIT. When a genre is already set, Save is
            // enabled at once, and tapping it resends that genre.
            Button(onClick = { onSave(chosen) }, enabled = chosen != HomeCategoryField.INIT, modifier = Modifier.padding(horizontal = 28.dp).fillMaxWidth()) {
                Text(stringResource(R.string.home_category_select_save))
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * A main banner: its image at its own aspect ratio (the placeholder while it loads); a banner that
 * links nowhere takes no tap.
 */
@Composable
private fun HomeBanner(banner: Banner, onClick: () -> Unit, modifier: Modifier) {
    // A NoLink banner keeps its clickable modifier but disabled, so taps do nothing.
    val clickable = banner.destination != BannerDestination.NoLink
    Box(modifier.fillMaxWidth().clickable(enabled = clickable, onClick = onClick)) {
        // The aspect ratio is applied only when both sizes are positive, which avoids dividing by
        // zero; 750 by 300 gives 2.5. Otherwise the image takes its own size.
        AsyncImage(
            model = banner.imageUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.home_banner_placeholder),
            modifier = Modifier.fillMaxWidth().then(
                if (banner.imageWidth > 0 && banner.imageHeight > 0) Modifier.aspectRatio(banner.imageWidth.toFloat() / banner.imageHeight) else Modifier
            ),
        )
    }
}

/** A banner segment: the banner at its aspect ratio on the segment's background (or the theme's). */
@Composable
private fun BannerItem(banner: Banner, onBannerClick: () -> Unit, background: Color?, addTopPadding: Boolean) {
    // Top padding is 8 dp only when addTopPadding is set; the bottom is always 8 dp.
    Box(
        Modifier.fillMaxWidth().background(background ?: MaterialTheme.colorScheme.background)
            .padding(start = 16.dp, top = if (addTopPadding) 8.dp else 0.dp, end = 16.dp, bottom = 8.dp),
    ) {
        // Here the tap is on the image itself and, unlike HomeBanner, is not disabled for NoLink
        // banners.
        AsyncImage(
            model = banner.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().then(
                if (banner.imageWidth > 0 && banner.imageHeight > 0) Modifier.aspectRatio(banner.imageWidth.toFloat() / banner.imageHeight) else Modifier
            ).clickable(onClick = onBannerClick),
        )
    }
}

/** A book of a group, with the summary (and its colour code) of the gift it comes from. */
private class GroupBook(val book: Book, val infoSummary: String = "", val infoSummaryColorCode: String = "")

/** A book or gift group: its name, its books in a row (CAROUSEL) or three to a line (GRID), and its "more". */
@Composable
private fun BookGroup(
    fragment: HomeComposeFragment,
    name: String,
    books: List<GroupBook>,
    layout: BookGroupLayout,
    moreButtonText: String,
    bgColor: Color?,
    onBookClick: (Int, Book) -> Unit,
    onMoreClick: () -> Unit,
) {
    /**
     * Without a parsed colour the group is transparent, so the list's background shows through.
     */
    Column(Modifier.fillMaxWidth().background(bgColor ?: Color.Transparent)) {
        HomeHeading(name)
        if (layout == BookGroupLayout.GRID) {
            // Grid rows hold three books each: seven books give rows of 3, 3 and 1. line * 3 + i
            // gives the book's position in the whole group, so the third book of the second row
            // reports 5.
            books.chunked(3).forEachIndexed { line, rowBooks ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                    rowBooks.forEachIndexed { i, item -> HomeBookItem(fragment, item, Modifier.weight(1f)) { onBookClick(line * 3 + i, item.book) } }
                    // The short last row gets spacers of equal weight, so its books keep a third
                    // of the width instead of stretching.
                    repeat(3 - rowBooks.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        } else {
            // Any layout other than GRID is drawn as a carousel with fixed 96 dp items, and i
            // matches the list position.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
                items(books.size) { i -> HomeBookItem(fragment, books[i], Modifier.width(96.dp)) { onBookClick(i, books[i].book) } }
            }
        }
        // The "more" button is left out when its text is empty.
        if (moreButtonText.isNotEmpty()) {
            TextButton(onClick = onMoreClick, modifier = Modifier.align(Alignment.End).padding(end = 8.dp)) { Text(moreButtonText) }
        }
    }
}

@Composable
private fun HomeBookItem(fragment: HomeComposeFragment, item: GroupBook, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier = modifier.clickable(onClick = onClick)) {
        // Covers load through the fragment's imageLoader at a 96:136 ratio, so in the carousel
        // they are 96 by 136 dp.
        AsyncImage(model = item.book.imageUrl, contentDescription = null, imageLoader = fragment.imageLoader,
            modifier = Modifier.fillMaxWidth().aspectRatio(96f / 136f))
        Text(item.book.name, style = MaterialTheme.typography.bodySmall, maxLines = 2)
        // Only books from gifts carry a summary. Its colour code goes through parseBgColor, and a
        // missing or bad code leaves the theme's colour.
        if (item.infoSummary.isNotEmpty()) {
            Text(item.infoSummary, style = MaterialTheme.typography.labelSmall, maxLines = 1,
                color = parseBgColor(item.infoSummaryColorCode) ?: Color.Unspecified)
        }
    }
}

/** The promoted books: the section's title with its "all" link, then each book's card in a row. */
@Composable
private fun PromotedBooks(books: List<PromotedBook>, containerColor: Color, onClick: (PromotedBook) -> Unit, onViewAllClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(containerColor).padding(top = 20.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.home_promoted_title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            TextButton(onClick = onViewAllClick) { Text(stringResource(R.string.home_promoted_more)) }
        }
        LazyRow(modifier = Modifier.padding(top = 8.dp), contentPadding = PaddingValues(horizontal = 8.dp)) {
            // Cards are keyed by the promoted entry's id, each 160 dp wide with a square image.
            items(books, key = { it.id }) { book ->
                Column(
                    Modifier.padding(start = 8.dp).width(160.dp).background(MaterialTheme.colorScheme.surfaceVariant)
                        .clickable { onClick(book) }.padding(8.dp),
                ) {
                    AsyncImage(model = book.imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
                    Text(book.name, modifier = Modifier.padding(top = 8.dp), maxLines = 1, style = MaterialTheme.typography.titleSmall)
                    Text(book.description, modifier = Modifier.padding(top = 4.dp), maxLines = 2, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

@Composable
private fun HomeHeading(text: String) {
    // One heading style, shared by book groups, gift groups and ranking titles.
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp))
}
