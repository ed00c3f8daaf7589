/*
 * Draws one book as a tappable full-width row: an optional rank label, then the cover loaded from
 * its URL, then the title above the author line. The click belongs to the whole row, and callers
 * pass a rank only where one should show.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.mangaapp.R

// What the top tabs' lists share: a book's row (cover, title, authors; a rank in the rankings).
// A load that failed shows ListError, as the other book lists do.

@Composable
fun TopTabBookRow(book: Book, rank: Int?, onClick: () -> Unit) {
    // clickable is applied before padding, so the tap area takes in the padding as well as the
    // content.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null rank leaves the label out entirely instead of keeping its 48 dp, so an unranked
        // row starts with the cover.
        if (rank != null) {
            Text(stringResource(R.string.ranking_rank, rank), style = MaterialTheme.typography.titleMedium, modifier = Modifier.width(48.dp))
        }
        AsyncImage(model = book.imageUrl, contentDescription = null, modifier = Modifier.size(56.dp, 80.dp))
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(book.name, style = MaterialTheme.typography.titleSmall)
            Text(book.authorsLabel, style = MaterialTheme.typography.bodySmall)
        }
    }
}
