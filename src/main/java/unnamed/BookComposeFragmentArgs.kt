package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookTab

/**
 * The book screen's navigation arguments, as the book destination of the navigation graph
 * declares them: the book, whether it was opened from the short-drama home, and the tab to show.
 */
data class BookComposeFragmentArgs(
    val book: Book,
    val shortDramaHome: Boolean = false,
    val selectTab: BookTab? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookComposeFragmentArgs {
            bundle.setClassLoader(BookComposeFragmentArgs::class.java.classLoader)
            val book = requireNotNull(bundle.getParcelable<Book>("book")) { "Required argument \"book\" is missing and does not have an android:defaultValue" }
            return BookComposeFragmentArgs(
                book,
                bundle.getBoolean("short_drama_home", false),
                bundle.getParcelable("select_tab"),
            )
        }
    }
}
