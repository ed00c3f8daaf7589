package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.element.models.TagCase
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import timber.log.Timber

/**
 * Opens the app's screens in the activity's navigation host.
 */
class AppNavigator(private val activity: Activity) {

    private val navController: NavController
        get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    fun navigate(directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * Opens the screen a link of the app leads to. Destinations whose screen this build does not
     * have open nothing.
     */
    fun navigate(destination: DeepLinkDestination) {
        when (destination) {
            is ScreenDestination -> when (destination.route) {
                ScreenRoute.HOME -> navigate(ActionGlobalTop(false, false, false, false))
                ScreenRoute.FREE_TOP -> navigate(ActionGlobalTop(true, false, false, false))
                ScreenRoute.FREE_SERIAL -> navigate(ActionGlobalTop(false, true, false, false))
                ScreenRoute.FREE_BOOKS -> navigate(ActionGlobalTop(false, false, true, false))
                ScreenRoute.RANKING -> navigate(ActionGlobalTop(false, false, false, true))
                // DeepLinks gives these routes their id always.
                ScreenRoute.AUTHORS -> navController.navigate(R.id.action_global_author, bundleOf("authorId" to destination.id!!))
                ScreenRoute.BOOKS_SEARCH_TAG -> navigate(TaggedBooksNavArgs(destination.id!!, TagCase.TAG))
                else -> Timber.d("No screen for $destination")
            }
            is BookDetailDestination -> {
                // A link by master code only names no book this screen can open.
                val bookId = destination.bookId ?: return Timber.d("No book in $destination")
                openBook(Book.withBookId(bookId, destination.attributionToken), destination.initialTab)
            }
            // The book's screen, on the tab of what is to be bought.
            is PurchaseDestination -> {
                val bookId = destination.bookId ?: return Timber.d("No book in $destination")
                openBook(Book.withBookId(bookId), if (destination.showVolumePurchase) BookTab.VOLUME else null)
            }
            // A chapter's comments; a link without its book opens them for no book (0).
            is ChapterDestination -> navController.navigate(
                R.id.action_global_comment_list,
                bundleOf("bookId" to (destination.bookId ?: 0), "chapterId" to destination.chapterId),
            )
            // A web page of the app (a portability transfer's page among them) in the in-app browser.
            is WebDestination -> navController.navigate(R.id.action_global_webViewComposeFragment, bundleOf("url" to destination.url))
            else -> Timber.d("No screen for $destination")
        }
    }

    /** The book's screen, on [tab] when given. */
    fun openBook(book: Book, tab: BookTab?) {
        navController.navigate(R.id.action_topToBook, bundleOf("book" to book, "select_tab" to tab))
    }

    fun toLogin() {
        navController.navigate(R.id.action_global_loginAccount)
    }

    fun toInvalidLoginAccount(message: String?) {
        navController.navigate(R.id.action_global_invalidLoginAccount, errorMessage(message))
    }

    fun toLockedLoginAccount(message: String?) {
        navController.navigate(R.id.action_global_lockedLoginAccount, errorMessage(message))
    }

    fun toMaintenance() {
        navController.navigate(R.id.action_global_maintenance)
    }

    fun toForceUpdate() {
        navController.navigate(R.id.action_global_forceUpdate)
    }

    fun toDeviceError() {
        navController.navigate(R.id.action_global_deviceError)
    }

    private fun errorMessage(message: String?): Bundle = Bundle().apply { putString("errorMessage", message) }
}
