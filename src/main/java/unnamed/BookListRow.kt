/*
 * Stateless composables that take their text and callbacks from the caller and hold nothing of
 * their own. There is a tappable two-line row with a divider under it, a centred spinner, a
 * centred failure message whose button hands back to the caller, and a horizontal strip whose
 * children the caller supplies.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dorlatia.mechacomic.android.mangaapp.R

// Plain building blocks of the book-list screens (bookshelf, pickup, promoted, my additional
// books): one row per book, the loading indicator and the error with its retry button.

@Composable
fun BookListRow(title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clickable comes before padding in the chain, so the 16 dp and 12 dp insets are part of the
    // tap area, not a dead margin around it.
    Column(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        // An empty subtitle drops the second line entirely instead of leaving a blank gap under
        // the title.
        if (subtitle.isNotEmpty()) {
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
    // The divider is emitted after the Column, outside the clickable area and the caller's
    // modifier, so it lands in the parent layout just below each row.
    HorizontalDivider()
}

@Composable
fun ListLoading() {
    // Fills all the space it is given and centres the spinner in it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ListError(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.p8_load_failed))
        // The button only calls onRetry; starting the reload again is left to the caller.
        Button(onClick = onRetry) { Text(text = stringResource(R.string.reload)) }
    }
}

@Composable
fun ListHeader(content: @Composable RowScope.() -> Unit) {
    // Children sit 4 dp apart and are centred vertically; content runs in RowScope, so it can use
    // that scope's modifiers such as weight.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) { content() }
}
