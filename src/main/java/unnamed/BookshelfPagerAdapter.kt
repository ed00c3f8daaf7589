package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksComposeFragment
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteComposeFragment

/**
 * The bookshelf's two pages, bought books then favourites, as child fragments of the bookshelf
 * (they share its BookshelfViewModel).
 */
class BookshelfPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) BoughtBooksComposeFragment() else FavoriteComposeFragment()
}
