package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksComposeFragment
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingComposeFragment

// The top tabs' pages as they are drawn until each screen's content (home, free books, ranking,
// bookshelf, search) is built with the app: the tab's title.

@Composable
fun TabTitle(title: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = title, style = MaterialTheme.typography.titleLarge)
    }
}

@Composable
fun HomeScreenContent(fragment: HomeComposeFragment) = TabTitle(stringResource(R.string.tab_home))

@Composable
fun FreeBooksContent(fragment: FreeBooksComposeFragment) = TabTitle(stringResource(R.string.tab_free_books))

@Composable
fun RankingScreenContent(fragment: RankingComposeFragment) = TabTitle(stringResource(R.string.tab_ranking))
