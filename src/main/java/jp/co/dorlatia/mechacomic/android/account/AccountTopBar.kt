/*
 * Draws the top bar shared by the account screens: a text back button labelled from book_back,
 * followed by the title in titleMedium style. Both sit in a full-width row with 4 dp side padding
 * and are centred vertically. The bar does no navigation itself; the caller's onBack decides what
 * back means.
 */
package jp.co.dorlatia.mechacomic.android.account

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.R

/** The account screens' top bar: a back button and the screen's title. */
@Composable
internal fun AccountTopBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.book_back)) }
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}
