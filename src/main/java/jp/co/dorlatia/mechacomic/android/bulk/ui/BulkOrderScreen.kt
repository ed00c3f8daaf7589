package jp.co.dorlatia.mechacomic.android.bulk.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.SortedSet
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BulkOrderFragmentArgs

/**
 * まとめて購入: the book's chapters with a tick box each, and, once the
 * ticked ones are verified, their price against the coins held with the buy button. While the
 * coins cover the price it buys them; otherwise [onCoinShort] gets the book and the ticked
 * chapters.
 */
@Composable
fun BulkOrderScreen(viewModel: BulkOrderViewModel, args: BulkOrderFragmentArgs, onCoinShort: (Int, SortedSet<Int>) -> Unit) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        if (viewModel.uiState.value.loadingState.isInitialized()) {
            viewModel.refreshChapters(args.bookId, args.isAppPointOnly)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.book_bulk_order), style = MaterialTheme.typography.titleLarge)
        if (uiState.isOpenConfirmDialog) {
            val view = uiState.purchaseVerifyView
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(view.chapters.joinToString("、") { it.name })
                    Text(stringResource(R.string.purchase_price, view.price))
                    Text(stringResource(R.string.book_coins, view.coin))
                    Button(
                        onClick = {
                            if (view.coin < view.price) {
                                onCoinShort(args.bookId, uiState.selectedChapterIds.toSortedSet())
                            } else {
                                viewModel.purchaseChapters(
                                    args.bookId, uiState.selectedChapterIds.toSortedSet(), args.attributionToken,
                                    uiState.isAppPointOnly, view.coin
                                )
                            }
                        },
                        enabled = uiState.loadingState == LoadingState.LOADED,
                    ) { Text(stringResource(R.string.purchase_buy)) }
                    TextButton(onClick = { viewModel.setDialogShown(false) }) { Text(stringResource(R.string.close_dialog)) }
                }
            }
        } else {
            Button(onClick = { viewModel.verifySelection() }, enabled = uiState.selectedChapterIds.isNotEmpty()) {
                Text(stringResource(R.string.bulk_order_verify, uiState.selectedChapterIds.size))
            }
        }
        uiState.chapterListView.chapters.forEach { chapter ->
            // Any chapter can be ticked; one that needs no purchase opens without one.
            val toBuy = chapter.freeStatus == ChapterFreeStatus.NotOwnedStatus
            Row(
                modifier = Modifier.fillMaxWidth().clickable { viewModel.toggleChapter(chapter.id) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = chapter.id in uiState.selectedChapterIds, onCheckedChange = { viewModel.toggleChapter(chapter.id) })
                Text(chapter.name, modifier = Modifier.weight(1f))
                Text(
                    if (toBuy) stringResource(R.string.book_price_coins, chapter.price)
                    else stringResource(if (chapter.isFree) R.string.book_price_free else R.string.book_price_owned)
                )
            }
        }
    }
}
