package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import dagger.hilt.internal.GeneratedComponentManager
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.element.models.TagCase
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment
import timber.log.Timber

/**
 * Opens the app's screens in the activity's navigation host.
 */
class AppNavigator(private val activity: Activity) {

    private val navController: NavController
        get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    private val appComponent: AppComponent
        get() = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    private fun isLegacyScreen(name: String) = (appComponent.remoteConfigStoreProvider.get() as RemoteConfigStore).isLegacyScreen(name)

    /** The web-page directions of the app's component. */
    private val webViewDirections: WebViewFragmentFactory
        get() = appComponent.webViewFactory()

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
                // The older author's page when the settings list it (by its qualified name) as a legacy screen.
                ScreenRoute.AUTHORS -> navController.navigate(
                    if (isLegacyScreen(AuthorFragment::class.java.name)) {
                        R.id.action_global_authorFragment
                    } else {
                        R.id.action_global_author
                    },
                    bundleOf("authorId" to destination.id!!),
                )
                // The older tagged-books page when the settings list it (by its qualified name) as a legacy screen.
                ScreenRoute.BOOKS_SEARCH_TAG -> navigate(
                    if (isLegacyScreen(TaggedBooksFragment::class.java.name)) TaggedBooksNavAction(destination.id!!, TagCase.TAG)
                    else TaggedBooksNavArgs(destination.id!!, TagCase.TAG)
                )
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
            is WebDestination -> navigate(WebViewFragmentFactory.newDetailPage(webViewDirections, null, destination.url, null, 0))
            else -> Timber.d("No screen for $destination")
        }
    }

    private fun openBook(book: Book, tab: BookTab?) {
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
