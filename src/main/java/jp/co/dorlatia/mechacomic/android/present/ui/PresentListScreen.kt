/*
 * Drives the present list from the model's uiState: Initial shows a spinner, Error shows a retry
 * that refetches, and Loaded renders the content. Loading starts once from Initial on first
 * composition. Later refreshes happen on each resume, but only from Loaded. The content builds one
 * keyed lazy column: the gift section with its own tab state, the coupon rows chunked to the
 * column count, an optional pager and the about links. Receive, receive-all and page changes go
 * back to the model; navigation goes out through the callbacks.
 */
package jp.co.dorlatia.mechacomic.android.present.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.CouponItem
import jp.co.dorlatia.mechacomic.android.element.models.Gift
import jp.co.dorlatia.mechacomic.android.element.models.PresentListView
import unnamed.CouponRow
import unnamed.PresentListUiState
import unnamed.BackTopBar
import unnamed.ListError

/** The gift tab of the present list: the gifts to receive, or those received. */
enum class GiftTab(val labelRes: Int) { RECEIVABLE(R.string.gift_receivable), USABLE(R.string.gift_usable) }

/**
 * The present list (its title and back): the gifts by tab as cover cards (a tap opens the book;
 * receive, receive all, see more), the coupons with their count in one or two columns (a screen
 * 600 wide or more has two) or the empty placeholder, the page numbers when there is more than one
 * page, and the about links. It loads again on each resume; a failed load shows the error and its
 * retry.
 */
@Composable
fun PresentListScreen(
    model: PresentListViewModel,
    onBackClick: () -> Unit,
    onGiftClick: () -> Unit,
    onCouponClick: (Int) -> Unit,
    onBookClick: (Book) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // Collection pauses below STARTED; the effects below read uiState.value directly to test the
    // current state at the moment they run.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The effect runs once per entry into composition, and the Initial guard stops a return to an
    // already loaded screen from starting again.
    LaunchedEffect(Unit) { if (model.uiState.value is PresentListUiState.Initial) model.startLoading() }
    // An Error state is not refetched on resume; only its retry button calls fetchPresentList.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { if (model.uiState.value is PresentListUiState.Loaded) model.fetchPresentList() }
    Scaffold(topBar = {
        BackTopBar(stringResource(R.string.present_list_title), onBackClick)
    }) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // Binding to current lets each branch use the smart-cast subtype.
            when (val current = state) {
                PresentListUiState.Initial -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is PresentListUiState.Error -> ListError(model::fetchPresentList)
                is PresentListUiState.Loaded -> BoxWithConstraints {
                    // The column count comes from the available width. For example, 411 dp gives
                    // one column and 800 dp gives two. The Loaded offset is passed on as the
                    // current coupon page.
                    PresentListContent(current.presentListView, current.offset, if (maxWidth >= 600.dp) 2 else 1, model,
                        onGiftClick, onCouponClick, onBookClick, onLinkClick)
                }
            }
        }
    }
}

/**
 * The page is compared with index + 1 in the pager, so it is one-based. The columns value, 1 or 2,
 * drives both the chunking and the spacer that pads a short last row.
 */
@Composable
private fun PresentListContent(
    view: PresentListView,
    page: Int,
    columns: Int,
    model: PresentListViewModel,
    onGiftClick: () -> Unit,
    onCouponClick: (Int) -> Unit,
    onBookClick: (Book) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The tab survives configuration change and saved-state restore, and it starts as RECEIVABLE
    // only on a fresh composition.
    var tab by rememberSaveable { mutableStateOf(GiftTab.RECEIVABLE) }
    // This is rebuilt on each recomposition. Coupon ids 5, 7 and 9 with two columns give the rows
    // [5,7] and [9], keyed coupon_row_5_7 and coupon_row_9. Distinct coupon ids keep these keys
    // unique.
    val rows = view.usableCouponItems.chunked(columns).map { chunk -> CouponRow("coupon_row_" + chunk.joinToString("_") { it.coupon.id.toString() }, chunk) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The whole gift section, including its horizontal list, is a single lazy item.
        item(key = "gift_section") {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.gift_list_title) + " " + stringResource(R.string.present_count_format, view.giftCount), Modifier.weight(1f))
                    TextButton(onClick = onGiftClick) { Text(stringResource(R.string.read_more)) }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One button is drawn per GiftTab entry, in declaration order; a tap only
                    // changes the saved tab.
                    GiftTab.entries.forEach { entry ->
                        val selected = entry == tab
                        Button(
                            onClick = { tab = entry },
                            colors = ButtonDefaults.buttonColors(containerColor = if (selected) Color(0xFF1565C0) else Color.White,
                                contentColor = if (selected) Color.White else Color(0xFF424242)),
                            border = if (selected) null else BorderStroke(1.dp, Color(0xFF9E9E9E)),
                        ) { Text(stringResource(entry.labelRes)) }
                    }
                }
                // Switching tab swaps the list shown; both lists come from the same loaded view.
                val gifts = if (tab == GiftTab.RECEIVABLE) view.receivableGifts else view.usableGifts
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Gifts are keyed by id. The receivable flag decides between a receive button
                    // and the usable count and days. Each receive lambda captures its own gift.
                    items(gifts, key = { it.id }) { gift -> GiftCoverCard(gift, tab == GiftTab.RECEIVABLE, onBookClick) { model.receive(gift) } }
                }
                // The button shows only on the receivable tab and with at least two gifts: one
                // gift hides it, two show it.
                if (tab == GiftTab.RECEIVABLE && view.receivableGifts.size > 1) {
                    OutlinedButton(onClick = model::receiveAll, Modifier.fillMaxWidth()) { Text(stringResource(R.string.present_receive_all)) }
                }
                // The link is omitted when its URL is empty.
                if (view.aboutGiftPageDestinationUrl.isNotEmpty()) Link(stringResource(R.string.present_about_gift)) { onLinkClick(view.aboutGiftPageDestinationUrl) }
            }
        }
        item(key = "section_spacer") { Spacer(Modifier.height(16.dp)) }
        item(key = "coupon_header") {
            Text(stringResource(R.string.present_coupons) + " " + stringResource(R.string.present_count_format, view.couponCount))
        }
        // The count, not the list, chooses the placeholder: a count of 0 or less shows it even if
        // usableCouponItems has entries.
        if (view.couponCount <= 0) {
            item(key = "coupon_empty") { Text(stringResource(R.string.present_coupon_empty), Modifier.padding(vertical = 24.dp)) }
        } else {
            items(rows, key = { it.key }) { row ->
                @Suppress("UNCHECKED_CAST")
                val items = row.items as List<CouponItem>
                // Each card takes an equal weight, so cards in a row share the width.
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    items.forEach { item -> CouponCard(item, Modifier.weight(1f), onCouponClick) }
                    // This pads a short last row. Three coupons in two columns leave one card plus
                    // a spacer, so that card keeps half the width.
                    if (items.size < columns) Spacer(Modifier.weight(1f))
                }
            }
            // The pager appears only when there are at least two pages.
            if (view.couponTotalPageCount > 1) {
                item(key = "coupon_pager") {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The index is zero-based; the label and the page sent to the model are
                        // index + 1, and a tap on the selected page still calls updateCouponPage.
                        items(view.couponTotalPageCount) { index ->
                            val selected = index + 1 == page
                            OutlinedButton(
                                onClick = { model.updateCouponPage(index + 1) },
                                modifier = Modifier.size(41.dp, 39.dp),
                                shape = RoundedCornerShape(2.dp),
                                contentPadding = PaddingValues(0.dp),
                                colors = ButtonDefaults.outlinedButtonColors(containerColor = if (selected) Color(0xFF1565C0) else Color.Transparent,
                                    contentColor = if (selected) Color.White else Color(0xFF1565C0)),
                            ) { Text((index + 1).toString()) }
                        }
                    }
                }
            }
            // The bottom spacer exists only when coupons are shown.
            item(key = "coupon_bottom_spacer") { Spacer(Modifier.height(10.dp)) }
        }
        // This item is always present and is empty when the coupon URL is empty.
        item(key = "coupon_usage_terms") {
            if (view.aboutCouponPageDestinationUrl.isNotEmpty()) Link(stringResource(R.string.present_about_coupon)) { onLinkClick(view.aboutCouponPageDestinationUrl) }
        }
    }
}

/** A gift's book cover and name (a tap opens the book); a receivable gift has its receive button. */
@Composable
private fun GiftCoverCard(gift: Gift, receivable: Boolean, onBookClick: (Book) -> Unit, onReceive: () -> Unit) {
    // The fixed width matches the cover image width, so names wrap under the image.
    Column(Modifier.width(108.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A gift without a book still takes taps but does nothing.
        Column(Modifier.clickable { gift.book?.let(onBookClick) }) {
            // With a null book the image model is null, and only the grey background shows.
            AsyncImage(model = gift.book?.imageUrl, contentDescription = null, modifier = Modifier.size(108.dp, 150.dp).background(Color(0xFFE0E0E0)))
            Text(gift.book?.name.orEmpty(), maxLines = 2)
        }
        if (receivable) {
            Button(onClick = onReceive, contentPadding = PaddingValues(horizontal = 8.dp)) { Text(stringResource(R.string.gift_receive)) }
        } else {
            // Only gifts on the usable tab reach this line, through the receivable flag.
            Text(stringResource(R.string.gift_usable_format, gift.usableCount, gift.usableDays))
        }
    }
}

/** A coupon: white and tappable (to its detail) when its detail may be opened, blue otherwise. */
@Composable
private fun CouponCard(item: CouponItem, modifier: Modifier, onCouponClick: (Int) -> Unit) {
    val coupon = item.coupon
    // The background depends on whether the detail is accessible; the shape rounds it at 4 dp.
    val base = modifier.background(if (item.isDetailAccessible) Color.White else Color(0xFFE3F2FD), RoundedCornerShape(4.dp))
    // The padding is applied after clickable, so the padded area is part of the tap target, and
    // inaccessible coupons take no taps.
    Column((if (item.isDetailAccessible) base.clickable { onCouponClick(coupon.id) } else base).padding(12.dp)) {
        Text(coupon.title)
        Text(stringResource(R.string.coupon_discount_format, coupon.discountPercentage))
        Text(stringResource(R.string.coupon_remaining_format, coupon.remainingUseCountText, coupon.usableDeadline))
    }
}

@Composable
private fun Link(text: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the 8 dp vertical padding is part of the tap target.
    Text(text, Modifier.clickable(onClick = onClick).padding(vertical = 8.dp), color = Color(0xFF1565C0))
}
