/*
 * VolumeListScreen reads the fragment's view model and keeps the chosen order in saveable state.
 * It starts the first load, hands the view model's navigation events to fragment.navigate, and
 * lays out the header, progress, error and volumes in one scrolling column. VolumeListItem draws
 * each volume and delegates its status line to VolumeStatus and its action to VolumeActions. Both
 * report a Volume.ButtonType, which the screen passes to onVolumeButtonTapped together with the
 * item's index. VolumeButton is the button drawing the two share.
 */
package jp.co.dorlatia.mechacomic.android.volume.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import java.util.Locale
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder
import jp.co.dorlatia.mechacomic.android.element.models.Volume
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * 巻一覧: the book's volumes in the order the sort menu picks (first volume first, or the newest
 * first), each with its cover, name, its status button (a free deal's deadline or the free trial)
 * and its action (read, take free, buy at its price, or off sale). The view model's navigation
 * goes to the fragment.
 */
@Composable
fun VolumeListScreen(fragment: VolumeListFragment) {
    val viewModel = fragment.viewModel
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // True means first volume first (ASC). The arguments give only the starting value; after a
    // configuration change or restored state, the saved choice wins over them.
    var isFirstSort by rememberSaveable { mutableStateOf(fragment.args.sort == SortOrder.ASC) }
    LaunchedEffect(viewModel) {
        // Loads only while the state is still initialized. Returning to composition with volumes
        // already loaded therefore does not load again.
        if (viewModel.uiState.value.loadingState.isInitialized()) viewModel.loadVolumes(isFirstSort)
    }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { fragment.navigate(it) }
    }
    val view = uiState.volumeListView
    // A plain Column in a vertical scroll composes every volume at once, not lazily.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the name the remaining width, so a long name does not push the sort
            // button off the row.
            Text(view.book.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            var expanded by remember { mutableStateOf(false) }
            Box {
                TextButton(onClick = { expanded = true }) {
                    Text(stringResource(if (isFirstSort) R.string.volume_sort_first else R.string.volume_sort_last))
                }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    // Offers first-volume-first, then newest-first. A tap updates the local label
                    // before telling the view model, so the button text changes at once.
                    listOf(true, false).forEach { first ->
                        DropdownMenuItem(
                            text = { Text(stringResource(if (first) R.string.volume_sort_first else R.string.volume_sort_last)) },
                            onClick = {
                                expanded = false
                                isFirstSort = first
                                viewModel.onSortSelected(first)
                            },
                        )
                    }
                }
            }
        }
        // The bar shows above the list and does not hide volumes already shown.
        if (uiState.loadingState.isInProgress()) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        val error = uiState.error
        // An error shows only once the state is LOADED, so a reload in progress hides the old
        // error. A null message falls back to the generic failure text.
        if (error != null && uiState.loadingState == LoadingState.LOADED) {
            Text(error.message ?: stringResource(R.string.p8_load_failed), color = MaterialTheme.colorScheme.error)
            // A retry keeps the current order.
            TextButton(onClick = { viewModel.loadVolumes(isFirstSort) }) { Text(stringResource(R.string.reload)) }
        }
        // The index is the position in the list as currently sorted, so the same volume gets a
        // different index after the order changes. The bookmark goes to the volume whose id equals
        // lastReadVolumeId.
        view.volumes.forEachIndexed { index, volume ->
            VolumeListItem(volume, volume.id == view.lastReadVolumeId) { type -> viewModel.onVolumeButtonTapped(index, volume, type) }
        }
    }
}

/**
 * One volume: a divider, the bookmark on the volume last read, the cover, the name, the status
 * button, the action button and the promotion label. Read volumes take the variant background.
 * The book page's volume tab shows its volumes the same way.
 */
@Composable
internal fun VolumeListItem(volume: Volume, showBookmark: Boolean, onClick: (Volume.ButtonType) -> Unit) {
    val colors = MaterialTheme.colorScheme
    // Read volumes get the lighter divider as well as the variant background.
    HorizontalDivider(color = if (volume.isRead) colors.outlineVariant else colors.outline)
    Row(
        modifier = Modifier.fillMaxWidth().background(if (volume.isRead) colors.surfaceVariant else colors.surface).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The bookmark sits before the cover, so that row shifts right by 12.dp plus the spacing.
        if (showBookmark) {
            Image(painterResource(R.drawable.volume_bookmark), contentDescription = null, modifier = Modifier.size(12.dp))
        }
        // The same drawable serves while loading and when the image fails.
        AsyncImage(
            model = volume.thumbnailUrl, contentDescription = null, modifier = Modifier.size(74.dp, 104.dp),
            placeholder = painterResource(R.drawable.volume_cover), error = painterResource(R.drawable.volume_cover),
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Names longer than five lines are cut off.
            Text(volume.name, maxLines = 5, style = MaterialTheme.typography.bodyMedium)
            VolumeStatus(volume, onClick)
            VolumeActions(volume, onClick)
            // The promotion label appears only when the volume has one.
            volume.promotion?.let { Text(it.message, color = colors.tertiary, style = MaterialTheme.typography.labelSmall) }
        }
    }
}

/** A volume still on sale and not bought: its free deal's deadline, or the free trial when there is one. */
@Composable
private fun VolumeStatus(volume: Volume, onClick: (Volume.ButtonType) -> Unit) {
    // Bought or off-sale volumes show no status button.
    if (volume.isPurchased || volume.offSale) return
    val deadline = volume.freeDealDeadline
    when {
        // A free volume with a deadline that still has a price gets the free-read button with the
        // deadline beside it. For example, isFree with a deadline and needPrice 300 matches; with
        // needPrice 0 it falls through to the trial test.
        volume.isFree && !deadline.isNullOrEmpty() && volume.needPrice > 0 ->
            VolumeButton(stringResource(R.string.volume_free_read), deadline) { onClick(Volume.ButtonType.FREE) }
        // The trial shows only when the free-deal branch did not match, so at most one status
        // button appears.
        volume.trialAvailable -> VolumeButton(stringResource(R.string.volume_free_trial)) { onClick(Volume.ButtonType.FREE_TRIAL) }
    }
}

/** Exactly one action; the order of the tests decides when several hold. */
@Composable
private fun VolumeActions(volume: Volume, onClick: (Volume.ButtonType) -> Unit) {
    // freeNow is true when nothing is due (needPrice 0) or when the volume is free with no
    // deadline. A free volume with a deadline and needPrice 300 is not freeNow, so its action
    // falls to the price row while its status line offers the free read.
    val freeNow = volume.needPrice == 0 || (volume.isFree && volume.freeDealDeadline.isNullOrEmpty())
    when {
        // Off-sale volumes that were bought can still be read.
        volume.offSale && volume.isPurchased -> VolumeButton(stringResource(R.string.volume_read)) { onClick(Volume.ButtonType.READ) }
        volume.offSale -> VolumeButton(stringResource(R.string.volume_off_sale), inactive = true) { onClick(Volume.ButtonType.OFF_SALE) }
        // A bought volume that is also free gets the free-read label but still reports READ.
        volume.isPurchased && freeNow -> VolumeButton(stringResource(R.string.volume_free_read)) { onClick(Volume.ButtonType.READ) }
        volume.isPurchased -> VolumeButton(stringResource(R.string.volume_read)) { onClick(Volume.ButtonType.READ) }
        // Only volumes not bought report FREE.
        freeNow -> VolumeButton(stringResource(R.string.volume_free_read)) { onClick(Volume.ButtonType.FREE) }
        else -> Row(
            modifier = Modifier.heightIn(min = 40.dp).clickable { onClick(Volume.ButtonType.PURCHASE) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The last case is a plain clickable row, not a VolumeButton, and it reports PURCHASE.
            Image(painterResource(R.drawable.coin), contentDescription = null, modifier = Modifier.padding(end = 4.dp).size(18.dp))
            val discount = volume.discount
            if (discount != null) {
                // The discount price is grouped in the default locale, so 1200 shows as "1,200"
                // under an English locale. The base price next to it comes already formatted and
                // is struck through.
                Text(String.format(Locale.getDefault(), "%,d", discount.discountPrice), modifier = Modifier.padding(end = 4.dp))
                Text(volume.formattedBasePrice, textDecoration = TextDecoration.LineThrough, style = MaterialTheme.typography.bodySmall)
            } else {
                Text(volume.formattedBasePrice)
            }
        }
    }
}

/** A full-width button: bordered in the accent colour, or flat and greyed out when [inactive]. */
@Composable
private fun VolumeButton(label: String, value: String? = null, inactive: Boolean = false, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // An inactive button has square corners and no border.
    val shape = if (inactive) RectangleShape else RoundedCornerShape(2.dp)
    // An inactive button stays clickable, which is why the off-sale action still reports OFF_SALE.
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 40.dp).clickable(onClick = onClick)
            .then(if (inactive) Modifier else Modifier.border(1.dp, colors.primary, shape))
            .background(if (inactive) colors.surfaceVariant else colors.surface, shape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = if (inactive) colors.onSurfaceVariant else colors.primary)
        // The optional value, the free deal's deadline in this file, follows the label after a
        // 4.dp gap.
        if (value != null) Text(value, modifier = Modifier.padding(start = 4.dp))
    }
}
