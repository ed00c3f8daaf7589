package jp.co.dorlatia.mechacomic.android.present.ui

import androidx.compose.foundation.clickable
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
import kotlinx.coroutines.flow.StateFlow
import unnamed.PresentListUiState

/** The gifts and the usable coupons; a coupon whose detail may be opened opens it when tapped. */
@Composable
fun PresentListScreen(uiState: StateFlow<PresentListUiState>, onLoad: () -> Unit, onCouponClick: (Int) -> Unit) {
    val state by uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { if (state is PresentListUiState.Initial) onLoad() }
    val presents = (state as? PresentListUiState.Loaded)?.presentListView ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.gift_list_title))
        (presents.receivableGifts + presents.usableGifts).forEach { Text(it.book?.name.orEmpty()) }
        Text(stringResource(R.string.present_coupons))
        presents.usableCouponItems.forEach { item ->
            val modifier = if (item.isDetailAccessible) Modifier.clickable { onCouponClick(item.coupon.id) } else Modifier
            Text(item.coupon.title, modifier)
        }
    }
}
