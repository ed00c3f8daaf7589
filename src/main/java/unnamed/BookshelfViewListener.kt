package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * The View-based bookshelf's listeners: with its pager's [adapter], the tabs' titles (bought books,
 * favourites); without, its bar's edit action, which opens the edit screen of the page shown.
 */
class BookshelfViewListener(
    private val fragment: BookshelfFragment,
    private val adapter: BookshelfPagerAdapter? = null,
) : TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(if (position == 0) R.string.bookshelf_tab_bought else R.string.bookshelf_tab_favorite)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.bookshelf_edit) return false
        val model = fragment.viewModel
        when (fragment.binding?.mainView?.currentItem) {
            0 -> openBoughtBooksEdit(fragment, model.sortField, model.booksLayout)
            1 -> openFavoriteEdit(fragment, model.pendingSortField)
        }
        return true
    }
}
