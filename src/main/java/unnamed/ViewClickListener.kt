package unnamed

import android.view.View
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment

/**
 * A click listener whose [kind] picks what it does to [target]: 1, the View-based bookshelf's
 * action button, hides the overlay over its pages.
 */
class ViewClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as BookshelfFragment).binding?.overlay?.visibility = View.GONE
        }
    }
}
