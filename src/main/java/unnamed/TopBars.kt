package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import jp.co.dorlatia.mechacomic.android.mangaapp.R

// The top bars of the top tabs' pages and of the lists they open: a navigation icon (my page on a
// tab's page, back on a list) before the title and the actions.

/** A tab page's bar: its navigation icon opens my page. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyPageTopBar(onMyPage: () -> Unit, title: @Composable () -> Unit = {}, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(
        title = title,
        navigationIcon = { IconButton(onClick = onMyPage) { Icon(painterResource(R.drawable.ic_my_page), contentDescription = null) } },
        actions = actions,
    )
}

/** A list's bar: its navigation icon goes back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.book_back)) }
        },
        actions = actions,
    )
}
