package jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jp.co.dorlatia.mechacomic.android.R
import unnamed.CouponExcludeBooksUiState

/** The books' events to the screen (none are sent yet). */
sealed interface UiEvent

/** The books the coupon cannot be used for. */
@Composable
fun CouponExcludeBooksScreen(viewModel: CouponExcludeBooksViewModel) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { if (state is CouponExcludeBooksUiState.Initial) viewModel.loadBooks() }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.coupon_exclude_books))
        (state as? CouponExcludeBooksUiState.Loaded)?.books?.forEach { Text(it.name) }
    }
}
