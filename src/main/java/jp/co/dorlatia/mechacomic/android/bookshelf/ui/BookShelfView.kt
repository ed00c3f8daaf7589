package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BookshelfPagerAdapter

/**
 * The bookshelf: a tab for each page (bought books, favourites) over a pager that holds the
 * pages' fragments. The tab and the page follow each other.
 */
@Composable
fun BookShelfView(fragmentManager: FragmentManager, lifecycle: Lifecycle) {
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selected) {
            listOf(R.string.bookshelf_tab_bought, R.string.bookshelf_tab_favorite).forEachIndexed { index, title ->
                Tab(selected = selected == index, onClick = { selected = index }, text = { Text(stringResource(title)) })
            }
        }
        AndroidView(
            factory = { context ->
                ViewPager2(context).apply {
                    id = View.generateViewId()
                    adapter = BookshelfPagerAdapter(fragmentManager, lifecycle)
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
