package jp.co.dorlatia.mechacomic.android.gift.description.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.R

/** What gifts are, and the way back to the gift list. */
@Composable
fun GiftDescriptionScreen(viewUiState: State<Any>, onShowGiftListPage: () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.gift_about))
        Text(stringResource(R.string.gift_description))
        Button(onClick = onShowGiftListPage) { Text(stringResource(R.string.gift_to_list)) }
    }
}
