package jp.co.dorlatia.mechacomic.android.bulk.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.SortedSet
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BulkOrderFragmentArgs

/**
 * まとめて購入: the book's chapters with a tick box each, in the order the switch picks, and, once
 * the ticked ones are verified, their price against the coins held with the buy button. While the
 * coins cover the price it buys them; otherwise [onCoinShort] gets the book and the ticked
 * chapters. Once the chapters are loaded, the quest waiting goes to [onQuest].
 */
@Composable
fun BulkOrderScreen(
    viewModel: BulkOrderViewModel,
    args: BulkOrderFragmentArgs,
    onQuest: (QuestView) -> Unit,
    onCoinShort: (Int, SortedSet<Int>) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The ticked chapters outlive the view, as the first commit keeps them in saved state.
    var selected by rememberSaveable(args.bookId) { mutableStateOf(emptySet<Int>()) }
    // At every start: the first load, later a reload, so that chapters bought meanwhile show as bought.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        if (viewModel.uiState.value.loadingState.isInitialized()) {
            viewModel.loadFirstChapters(args.bookId, args.isReversed)
        } else {
            viewModel.reload()
        }
    }
    if (uiState.loadingState == LoadingState.LOADED) {
        LaunchedEffect(uiState.questView) { onQuest(uiState.questView) }
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.book_bulk_order), style = MaterialTheme.typography.titleLarge)
        if (uiState.loadingState == LoadingState.LOADING) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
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
                                onCoinShort(args.bookId, selected.toSortedSet())
                            } else {
                                viewModel.purchaseChapters(
                                    args.bookId, selected.toSortedSet(), args.attributionToken, uiState.isAppPointOnly, view.coin
                                )
                            }
                        },
                        enabled = uiState.loadingState == LoadingState.LOADED,
                    ) { Text(stringResource(R.string.purchase_buy)) }
                    TextButton(onClick = { viewModel.setDialogShown(false) }) { Text(stringResource(R.string.close_dialog)) }
                }
            }
        } else {
            Button(onClick = { viewModel.verifySelection(selected.toSortedSet()) }, enabled = selected.isNotEmpty()) {
                Text(stringResource(R.string.bulk_order_verify, selected.size))
            }
        }
        if (uiState.loadingState == LoadingState.LOADED && uiState.chapterListView.isEmpty()) {
            TextButton(onClick = { viewModel.loadFirstChapters(args.bookId, uiState.isReverse) }) { Text(stringResource(R.string.reload)) }
            return@Column
        }
        // The order switch loads the list again from its first page, newest first while it is on.
        Row(
            modifier = Modifier.toggleable(value = uiState.isReverse, onValueChange = { viewModel.loadFirstChapters(args.bookId, it) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.sort_latest), modifier = Modifier.weight(1f))
            Switch(checked = uiState.isReverse, onCheckedChange = null)
        }
        uiState.chapterListView.chapters.forEach { chapter ->
            // Any chapter can be ticked; one that needs no purchase opens without one.
            val toBuy = chapter.freeStatus == ChapterFreeStatus.NotOwnedStatus
            val toggle = { selected = if (chapter.id in selected) selected - chapter.id else selected + chapter.id }
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = toggle),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = chapter.id in selected, onCheckedChange = { toggle() })
                Text(chapter.name, modifier = Modifier.weight(1f))
                Text(
                    if (toBuy) stringResource(R.string.book_price_coins, chapter.price)
                    else stringResource(if (chapter.isFree) R.string.book_price_free else R.string.book_price_owned)
                )
            }
        }
    }
}
