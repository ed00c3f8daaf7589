/*
 * Builds VolumeVerifyViewModel in the dialog fragment's store, using the fragment's arguments, and
 * takes the activity-scoped AppSharedViewModel. Each navigation event from the view model first
 * refreshes the shared state and then navigates. The body has three states: a verifying message
 * while not loaded, a failure message when the load ended with no volumes, and otherwise the
 * volumes, price, coins and buy button.
 */
package jp.co.dorlatia.mechacomic.android.volume.dialog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume
import jp.co.dorlatia.mechacomic.android.element.models.Volume
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.PendingVolumeDestination

/**
 * The volume verify dialog's content: the volumes, their price and the coins held, and the buy
 * button. While the coins cover the price it buys the volumes; otherwise it opens the coin store
 * with the volume pending.
 */
@Composable
fun VolumeVerifyDialogContent(fragment: VolumeVerifyDialogFragment, navController: NavController) {
    // Because the fragment owns the view model, recompositions get the same instance back. The
    // extras take effect only at the first creation. Ids and prices are passed as strings, so [12,
    // 13] becomes ["12", "13"].
    val viewModel = viewModel<VolumeVerifyViewModel>(
        viewModelStoreOwner = fragment,
        factory = fragment.viewModelFactory,
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<VolumeVerifyViewModel.Factory> {
            val args = fragment.args
            it.create(args.bookId, args.volumeIds.map(Int::toString), args.prices.map(Int::toString), args.isAppPointOnly)
        },
    )
    // The activity scope lets refresh() reach the other screens that show the balance and the
    // volume.
    val sharedViewModel = viewModel<AppSharedViewModel>(viewModelStoreOwner = fragment.requireActivity())
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the view model, this collector starts once per instance and is cancelled when the
    // content leaves composition.
    LaunchedEffect(viewModel) {
        // The viewer opens on a bought volume: the screens showing the balance and the volume load again.
        viewModel.eventFlow.collect {
            sharedViewModel.refresh()
            navController.navigate(it)
        }
    }
    val view = uiState.volumePurchaseVerifyView
    Surface(shape = RoundedCornerShape(8.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                !uiState.loadingState.isLoaded() -> Text(stringResource(R.string.purchase_verifying))
                // A finished load with no volumes is shown as a failure, not as an empty dialog.
                view.volumes.isEmpty() -> Text(stringResource(R.string.p8_load_failed), color = MaterialTheme.colorScheme.error)
                else -> {
                    // Names are joined with the Japanese comma, so "A" and "B" become "A、B".
                    Text(view.volumes.joinToString("、") { it.name }, style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.purchase_price, view.price))
                    Text(stringResource(R.string.book_coins, view.coin))
                    Button(
                        onClick = {
                            if (view.coin < view.price) {
                                val args = fragment.args
                                navController.navigate(
                                    PendingVolumeDestination(PendingVolume.FromSingleVolume(args.bookId, args.volumeIds.first(), Volume.ButtonType.PURCHASE))
                                )
                            } else {
                                viewModel.purchase()
                            }
                        },
                        enabled = uiState.loadingState == LoadingState.LOADED,
                    ) {
                        Text(stringResource(R.string.purchase_buy))
                    }
                }
            }
            // Close dismisses the dialog in every state, including while verifying.
            TextButton(onClick = { fragment.dismiss() }) { Text(stringResource(R.string.close_dialog)) }
        }
    }
}
