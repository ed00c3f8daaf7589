package jp.co.dorlatia.mechacomic.android.chapter.ui.dialog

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
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.ActionChapterVerifyDialogToStore

/**
 * The chapter verify dialog's content: the chapter, its price and the coins held, and the buy
 * button. While the coins cover the price it buys the chapter; otherwise it opens the coin store
 * with the chapter pending. The view model is the dialog fragment's, created with the fragment's
 * arguments.
 */
@Composable
fun ChapterVerifyDialogContent(fragment: ChapterVerifyDialogFragment, navController: NavController) {
    val viewModel = viewModel<ChapterConfirmDialogViewModel>(
        viewModelStoreOwner = fragment,
        extras = fragment.defaultViewModelCreationExtras.withCreationCallback<ChapterConfirmDialogViewModel.Factory> {
            it.create(fragment.args)
        },
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.dialogEvents.collect { navController.navigate(it) }
    }
    val view = uiState.verifyView
    Surface(shape = RoundedCornerShape(8.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val error = uiState.error
            when {
                !uiState.loadingState.isLoaded() -> Text(stringResource(R.string.purchase_verifying))
                error != null -> Text(error.message ?: stringResource(R.string.p8_load_failed), color = MaterialTheme.colorScheme.error)
                else -> {
                    Text(view.chapters.joinToString("、") { it.name }, style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.purchase_price, view.price))
                    Text(stringResource(R.string.book_coins, view.coin))
                    Button(
                        onClick = {
                            if (view.coin < view.price) {
                                navController.navigate(
                                    ActionChapterVerifyDialogToStore(PendingChapter.FromSingleChapter(fragment.args.bookId, fragment.args.chapterId))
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
            TextButton(onClick = { fragment.dismiss() }) { Text(stringResource(R.string.close_dialog)) }
        }
    }
}
