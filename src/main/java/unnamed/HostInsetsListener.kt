package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment

/**
 * Window insets of a screen hosted in the top tabs; [kind] picks the screen: 5, the View-based
 * bookshelf, keeps its bar below the status bar.
 */
class HostInsetsListener(private val kind: Int, private val host: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            5 -> (host as BookshelfFragment).binding?.topbar?.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }
        return insets
    }
}

fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener) {
    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
