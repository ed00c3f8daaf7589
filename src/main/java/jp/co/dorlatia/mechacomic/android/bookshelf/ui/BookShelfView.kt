package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BookshelfPagerAdapter
import unnamed.openBoughtBooksEdit
import unnamed.openFavoriteEdit

/**
 * The bookshelf: its bar (title, and the edit action of the page shown), a tab for each page
 * (bought books, favourites) over a pager that holds the pages' fragments. The tab and the page
 * follow each other.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookShelfView(fragment: Fragment, viewModel: BookshelfViewModel) {
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.bookshelf_title)) },
            modifier = Modifier.statusBarsPadding(),
            actions = {
                // The edit screen of the page shown, in the order the page shows its books.
                IconButton(onClick = {
                    when (selected) {
                        0 -> openBoughtBooksEdit(fragment, viewModel.sortField, viewModel.booksLayout)
                        1 -> openFavoriteEdit(fragment, viewModel.pendingSortField)
                    }
                }) { Icon(painterResource(R.drawable.ic_edit), contentDescription = stringResource(R.string.bookshelf_edit)) }
            },
        )
        TabRow(selectedTabIndex = selected) {
            listOf(R.string.bookshelf_tab_bought, R.string.bookshelf_tab_favorite).forEachIndexed { index, title ->
                Tab(selected = selected == index, onClick = { selected = index }, text = { Text(stringResource(title)) })
            }
        }
        AndroidView(
            factory = { context ->
                ViewPager2(context).apply {
                    // The pager's state (its pages' fragments) is saved and restored under its id.
                    id = R.id.bookshelf_pager
                    adapter = BookshelfPagerAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            selected = position
                        }
                    })
                }
            },
            update = { pager -> if (pager.currentItem != selected) pager.setCurrentItem(selected, false) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
