package unnamed

import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * The top screen's tabs in page order, each with its bottom-navigation item.
 */
enum class TopTab(val menuItemId: Int) {
    HOME(R.id.navigation_home),
    FREE_BOOKS(R.id.navigation_free_books),
    RANKING(R.id.navigation_ranking),
    BOOKSHELF(R.id.navigation_bookshelf),
    SEARCH(R.id.navigation_search),
}
