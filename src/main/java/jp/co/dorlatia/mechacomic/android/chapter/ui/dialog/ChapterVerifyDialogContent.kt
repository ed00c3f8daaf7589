/*
 * Draws the chapter confirm dialog in Compose for a dialog fragment, driven by a view model held
 * in that fragment and an activity-wide shared view model. The entry composable waits for the
 * loaded state, then picks the body by the chapter type's subclass. Each branch goes through
 * ChapterItemRow, a common card with header and footer slots that the header composables and the
 * price or read buttons fill. Coupon state stays in the view model: the coupon row asks to open
 * the selection overlay, the overlay reports the choice, and the chosen coupon comes back through
 * uiState to the row and the price button.
 */
package jp.co.dorlatia.mechacomic.android.chapter.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.withCreationCallback
import java.util.Locale
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.CouponDiscount
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.ChapterConfirmType
import unnamed.CouponDiscountSelection
import unnamed.CouponWrapper
import unnamed.NoCouponDiscount
import unnamed.calculatePrice

/**
 * The chapter confirm dialog (the first commit's ChapterConfirmDialog): a progress indicator until
 * the chapter is verified, then the body of its type, owned, locked or free, and the coupon
 * selection over it when asked for. A verification that gave no type closes the dialog. The view
 * model is the dialog fragment's, created with the fragment's arguments.
 */
@Composable
fun ChapterVerifyDialogContent(fragment: ChapterVerifyDialogFragment, navController: NavController) {
    // Scoped to the dialog fragment's store, so the instance and the arguments it was created with
    // survive recomposition and configuration changes; the creation callback runs only when no
    // instance exists yet.
    val viewModel = viewModel<ChapterConfirmDialogViewModel>(
        viewModelStoreOwner = fragment,
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<ChapterConfirmDialogViewModel.Factory> {
            // The assisted factory receives the fragment's args and its fromSecondDialog flag.
            it.create(fragment.args, fragment.fromSecondDialog)
        },
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Activity-scoped, so this is the same instance the activity's other screens get, and a
    // refresh reaches them.
    val sharedViewModel = viewModel<AppSharedViewModel>(viewModelStoreOwner = fragment.requireActivity())
    // Remembered before the early return below, so it outlives a fall back to loading; the log
    // effect at the end then re-enters composition but does not log a second time.
    val readConfirmLogged = remember { mutableStateOf(false) }
    // Events are collected in every loading state. After a purchase the screens showing the
    // balance and the chapter load again.
    LaunchedEffect(viewModel) {
        // Runs until the effect leaves composition and restarts only if the view model instance
        // changes; each event is passed straight to navController.navigate.
        viewModel.events.collect {
            // bought is read when each event arrives, so a purchase made before the event triggers
            // the refresh ahead of the navigation.
            if (viewModel.bought) sharedViewModel.refresh()
            navController.navigate(it)
        }
    }
    // Returning here skips everything below, including the coupon overlay and the read-confirm
    // log, until the state is LOADED.
    if (uiState.loadingState != LoadingState.LOADED) {
        Box(modifier = Modifier.padding(32.dp)) { CircularProgressIndicator() }
        return
    }
    // Read once per composition and shared by the coupon row, the overlay and the free chapter's
    // price calculation.
    val coupon = uiState.selectedCouponDiscountItem
    val onDismiss = { fragment.dismiss() }
    Box {
        // Every branch builds the same frame through ChapterItemRow and differs only in its
        // header, footer and coupon arguments.
        when (val type = uiState.type) {
            is ChapterConfirmType.OwnedChapter -> ChapterItemRow(type, viewModel::onConfirm, onDismiss, header = { OwnedHeader(type) }) {
                // The read button and the clickable price row inside ChapterItemRow both call
                // onConfirm.
                ChapterButton(stringResource(R.string.volume_read), viewModel::onConfirm)
            }
            is ChapterConfirmType.LockedChapter -> ChapterItemRow(type, viewModel::onConfirm, onDismiss, header = { LockedHeader(type) }) {
                // No discount is passed, so the button shows the plain price; owned and locked
                // chapters get the default no-coupon selection and a coupon click that does
                // nothing.
                ChapterPriceButton(type.price, null, viewModel::onConfirm)
            }
            is ChapterConfirmType.FreeChapter -> ChapterItemRow(
                type, viewModel::onConfirm, onDismiss, header = { FreeHeader(type) }, badgeLabel = type.badgeLabel,
                coupon = coupon, onCouponClick = viewModel::showCouponSelectionDialog,
            ) {
                // A discount is computed only for a chosen coupon; with NoCouponDiscount the value
                // is null and the button shows the chapter's price alone.
                val discounted = if (coupon is CouponWrapper) calculatePrice(type, coupon) else null
                ChapterPriceButton(type.price, discounted, viewModel::onConfirm)
            }
            // With no chapter state nothing is drawn and the dialog closes.
            null -> LaunchedEffect(Unit) { onDismiss() }
        }
        // Read again outside the when so the null check can smart-cast a local; the when's type
        // exists only inside its branches.
        val type = uiState.type
        // Drawn after the body in the same Box, so it sits on top of it; the flag alone does not
        // draw it while there is no chapter type.
        if (uiState.showCouponSelectionDialog && type != null) {
            // Choices come from the chapter's badges; a pick goes to selectCoupon and a tap on the
            // scrim to hideCouponSelectionDialog.
            CouponSelection(type.badges, coupon, viewModel::selectCoupon, viewModel::hideCouponSelectionDialog)
        }
    }
    // Logged once the chapter is shown; later recompositions do not log again.
    LaunchedEffect(Unit) {
        if (!readConfirmLogged.value) {
            readConfirmLogged.value = true
            viewModel.logReadConfirm()
        }
    }
}

/**
 * The body every type shares: an optional campaign banner, the header, the chapter's number, name
 * and subtitle, the price row (a negative price hides it), the coupon row when the chapter has
 * coupons, the footer, and the close button under it all.
 */
@Composable
private fun ChapterItemRow(
    type: ChapterConfirmType,
    onPurchaseClick: () -> Unit,
    onCloseClick: () -> Unit,
    header: @Composable RowScope.() -> Unit,
    badgeLabel: String? = null,
    coupon: CouponDiscountSelection = NoCouponDiscount,
    onCouponClick: () -> Unit = {},
    footer: @Composable ColumnScope.() -> Unit,
) {
    // The scroll is on the outer column, so the banner, the card and the close button scroll
    // together in a short window.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 12.dp).verticalScroll(rememberScrollState())) {
        // Only the free branch passes a label; for the others the default null skips the banner
        // and its 24-unit gap.
        if (badgeLabel != null) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
                    .background(MaterialTheme.colorScheme.tertiary, RoundedCornerShape(4.dp)).padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.chapter_confirm_campaign), color = MaterialTheme.colorScheme.onTertiary, style = MaterialTheme.typography.labelMedium)
                Spacer(Modifier.height(4.dp))
                Text(badgeLabel, color = MaterialTheme.colorScheme.onTertiary, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(24.dp))
        }
        // The header row rounds the top corners and the column below rounds the bottom ones, so
        // the two read as one card.
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(colorResource(R.color.chapter_confirm_header), RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = header,
        )
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
                .padding(horizontal = 16.dp),
        ) {
            Spacer(Modifier.height(10.dp))
            Text(stringResource(R.string.chapter_confirm_number, type.chapter.number), style = MaterialTheme.typography.labelLarge)
            Spacer(Modifier.height(6.dp))
            Text(type.chapter.name, modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(6.dp))
            // An empty subtitle drops its line, while the 7-unit spacer after it still follows.
            if (type.subtitle.isNotEmpty()) {
                Text(
                    stringResource(R.string.chapter_confirm_subtitle, type.subtitle), modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium,
                )
            }
            Spacer(Modifier.height(7.dp))
            // A price of zero still shows the row; only a negative price hides it, together with
            // its 14-unit spacer.
            if (type.price >= 0) {
                // The price is grouped by the default locale, so 1200 becomes "1,200".
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally).clickable(onClick = onPurchaseClick).padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painterResource(R.drawable.chapter_confirm_coin), contentDescription = null, modifier = Modifier.size(16.dp))
                    Spacer(Modifier.width(8.dp))
                    // Grouping follows the device locale, so the separator changes with it, for
                    // example 1.200 under a German locale.
                    Text(
                        stringResource(R.string.chapter_confirm_price, String.format(Locale.getDefault(), "%,d", type.price)),
                        color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium,
                    )
                }
                Spacer(Modifier.height(14.dp))
            }
            // Owned and locked chapters come with NoCouponDiscount and a no-op click, so if their
            // type reports coupon detail they show the no-coupon line and a tap does nothing.
            if (type.hasCouponDetail()) CouponDetail(coupon, onCouponClick, Modifier.padding(bottom = 20.dp))
            // The footer holds the branch's action button, placed below the coupon row.
            footer()
            Spacer(Modifier.height(32.dp))
        }
        // Outside the card, at the bottom of the scrolling column, and shown for every type.
        TextButton(onClick = onCloseClick, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.close_dialog))
        }
    }
}

/** Owned: its icon (highlighted while rented), the owned label and until when it can be read. */
@Composable
private fun RowScope.OwnedHeader(type: ChapterConfirmType.OwnedChapter) {
    Image(
        painterResource(if (type.highlighted) R.drawable.chapter_confirm_owned_highlighted else R.drawable.chapter_confirm_owned),
        contentDescription = null, modifier = Modifier.padding(end = 8.dp).size(24.dp),
    )
    Text(
        stringResource(R.string.chapter_confirm_owned), modifier = Modifier.padding(end = 8.dp),
        color = if (type.highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge,
    )
    // labelArgument is slotted into the deadline format as it stands.
    Text(stringResource(R.string.chapter_confirm_owned_deadline, type.labelArgument), style = MaterialTheme.typography.labelLarge)
}

/** Locked: the coins-short label, then the coins needed and the coins held. */
@Composable
private fun RowScope.LockedHeader(type: ChapterConfirmType.LockedChapter) {
    Icon(painterResource(R.drawable.chapter_confirm_locked), contentDescription = null, modifier = Modifier.size(24.dp))
    Spacer(Modifier.width(5.dp))
    Text(stringResource(R.string.chapter_confirm_coins_short), style = MaterialTheme.typography.labelLarge)
    Spacer(Modifier.width(12.dp))
    Text(
        stringResource(R.string.chapter_confirm_coins_needed, type.firstArgument, type.secondArgument),
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Free: its icon (highlighted with a gift), the coins held and a note when there is one. */
@Composable
private fun RowScope.FreeHeader(type: ChapterConfirmType.FreeChapter) {
    Image(
        painterResource(if (type.highlighted) R.drawable.chapter_confirm_free_highlighted else R.drawable.chapter_confirm_free),
        contentDescription = null, modifier = Modifier.padding(end = 8.dp).size(24.dp),
    )
    Image(painterResource(R.drawable.coin), contentDescription = null, modifier = Modifier.padding(end = 4.dp).size(28.dp))
    Text(type.count.toString(), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
    // isNotBlank, so a note made only of whitespace is hidden too, unlike the subtitle's
    // isNotEmpty check.
    if (type.note.isNotBlank()) {
        Text(type.note, modifier = Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * A 44-unit-high row with a coupon icon, the chosen coupon and a chevron; a click opens the coupon
 * selection. With no coupon it shows one line; with one, its discount, title, remaining uses and
 * deadline.
 */
@Composable
private fun CouponDetail(coupon: CouponDiscountSelection, onClick: () -> Unit, modifier: Modifier) {
    val shape = RoundedCornerShape(2.dp)
    // The caller's modifier comes first, so ChapterItemRow's 20-unit bottom padding lies outside
    // the border and click area; the row is 44 units inside it, 64 in all.
    Row(
        modifier = modifier.height(44.dp).fillMaxWidth().background(MaterialTheme.colorScheme.surface)
            .border(1.dp, MaterialTheme.colorScheme.outline, shape).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(8.dp))
        Icon(painterResource(R.drawable.chapter_confirm_coupon), contentDescription = null, modifier = Modifier.width(26.dp))
        Spacer(Modifier.width(4.dp))
        // The weight takes the width left over after the fixed icons and spacers, keeping the
        // chevron at the right edge.
        Box(modifier = Modifier.weight(1f)) {
            // A chosen coupon is unwrapped to its CouponDiscount; any other selection shows the
            // no-coupon text.
            if (coupon is CouponWrapper) CouponLines(coupon.coupon) else Text(stringResource(R.string.chapter_confirm_no_coupon))
        }
        Spacer(Modifier.width(4.dp))
        Icon(painterResource(R.drawable.chapter_confirm_chevron), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(8.dp))
    }
}

/** A coupon's discount and title, then its remaining uses and deadline. */
@Composable
private fun CouponLines(discount: CouponDiscount) {
    val coupon = discount.coupon
    Column {
        Row(verticalAlignment = Alignment.Bottom) {
            // The percentage goes into the discount format and stays on one line; the title takes
            // the rest of the row and ends in an ellipsis when too long.
            Text(stringResource(R.string.coupon_discount_format, coupon.discountPercentage), maxLines = 1, style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.width(4.dp))
            Text(coupon.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Spacer(Modifier.height(4.dp))
        Row {
            val sub = MaterialTheme.colorScheme.onSurfaceVariant
            // Remaining uses arrive as ready-made text; the deadline is formatted into its own
            // string and is the part cut short when space runs out.
            Text(coupon.remainingUseCountText, color = sub, maxLines = 1, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.width(4.dp))
            Text(
                stringResource(R.string.chapter_confirm_coupon_deadline, coupon.usableDeadline), color = sub,
                maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** The coupons the chapter can be bought with, and no coupon: a choice replaces the chosen one. */
@Composable
private fun BoxScope.CouponSelection(
    badges: List<CouponDiscount>,
    selected: CouponDiscountSelection,
    onSelected: (CouponDiscountSelection) -> Unit,
    onDismiss: () -> Unit,
) {
    // Drawn over the dialog's body, in its window; a tap outside the choices closes it.
    Box(modifier = Modifier.matchParentSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f)).clickable(onClick = onDismiss)) {
        // The panel lists NoCouponDiscount first, then each badge wrapped in CouponWrapper, so an
        // empty badge list still offers the no-coupon choice.
        Column(modifier = Modifier.align(Alignment.Center).padding(32.dp).background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp)).padding(16.dp)) {
            (listOf<CouponDiscountSelection>(NoCouponDiscount) + badges.map { CouponWrapper(it) }).forEach { choice ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelected(choice) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weighted so the selection mark stays at the row's right end.
                    Box(modifier = Modifier.weight(1f)) {
                        if (choice is CouponWrapper) CouponLines(choice.coupon) else Text(stringResource(R.string.chapter_confirm_no_coupon))
                    }
                    // The current choice is found by equality with selected and marked with the
                    // chevron icon; choosing does not close the overlay here.
                    if (choice == selected) {
                        Icon(painterResource(R.drawable.chapter_confirm_chevron), contentDescription = null, modifier = Modifier.size(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * The buy button: the price to pay (the coupon's when there is one, after the chapter's own price
 * struck through) and the buy label.
 */
@Composable
private fun ChapterPriceButton(price: Int, discountedPrice: Int?, onClick: () -> Unit) {
    // With price 50 and discountedPrice 40, the button reads a struck-through 50, then 40, then
    // the buy label for 40; a discounted price of 0 is not null, so both prices still show.
    val label = stringResource(R.string.chapter_confirm_buy, discountedPrice ?: price)
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(2.dp)) {
        if (discountedPrice != null) {
            Text(stringResource(R.string.book_price_coins, price), textDecoration = TextDecoration.LineThrough, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.width(4.dp))
            Text(stringResource(R.string.book_price_coins, discountedPrice))
            Spacer(Modifier.width(8.dp))
        }
        Text(label)
    }
}

/**
 * A full-width button that shows only its label; the owned chapter uses it for the read action.
 */
@Composable
private fun ChapterButton(label: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(2.dp)) { Text(label) }
}
