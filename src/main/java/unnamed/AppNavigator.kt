package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.internal.GeneratedComponentManager
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume
import jp.co.dorlatia.mechacomic.android.element.models.Volume
import jp.co.dorlatia.mechacomic.android.element.models.TagCase
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment
import timber.log.Timber

/**
 * Opens the app's screens in the activity's navigation host.
 */
class AppNavigator(private val activity: Activity) {

    /** The navigation host's controller, there from the activity's onCreate on (a start link is handed on then). */
    private val navController: NavController
        get() = ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private val appComponent: AppComponent
        get() = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    private fun isLegacyScreen(name: String) = (appComponent.remoteConfigStoreProvider.get() as RemoteConfigStore).isLegacyScreen(name)

    /** The web-page directions of the app's component. */
    val webViewDirections: WebViewFragmentFactory
        get() = appComponent.webViewFactory()

    /** While the launcher is on the back stack, its next screen would replace a screen opened now. */
    private val launching: Boolean
        get() = runCatching { navController.getBackStackEntry(R.id.launcherFragment) }.isSuccess

    fun navigate(directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * Opens the screen a link of the app leads to. Destinations whose screen this build does not
     * have open nothing. A link that starts the app opens once the launcher has moved on.
     */
    fun navigate(destination: DeepLinkDestination) {
        if (launching) {
            return navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(controller: NavController, current: NavDestination, arguments: Bundle?) {
                    if (launching) return
                    controller.removeOnDestinationChangedListener(this)
                    activity.window.decorView.post { navigate(destination) }
                }
            })
        }
        when (destination) {
            is ScreenDestination -> when (destination.route) {
                ScreenRoute.HOME -> navigate(ActionGlobalTop(false, false, false, false))
                ScreenRoute.FREE_TOP -> navigate(ActionGlobalTop(true, false, false, false))
                ScreenRoute.FREE_SERIAL -> navigate(ActionGlobalTop(false, true, false, false))
                ScreenRoute.FREE_BOOKS -> navigate(ActionGlobalTop(false, false, true, false))
                ScreenRoute.RANKING -> navigate(ActionGlobalTop(false, false, false, true))
                // The account mails' links; DeepLinks gives them their token always.
                ScreenRoute.VERIFY_REGISTER_MECHA_ACCOUNT -> openRegistration(destination.text!!)
                ScreenRoute.VERIFY_RESET_PASSWORD -> navController.navigate(R.id.resetPasswordFragment, ResetPasswordFragmentArgs(destination.text!!).toBundle())
                // My page verifies the new address's token.
                ScreenRoute.VERIFY_UPDATE_MECHACOMIC_ID -> navigate(WebViewFragmentFactory.newLoginPage(webViewDirections, null, destination.text, LoginFrom.VIA_HOME, 0))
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
                // The account's login and registration, as my page opens them.
                ScreenRoute.LOGIN_MECHA_ACCOUNT -> toLogin()
                ScreenRoute.REGISTER_MECHA_ACCOUNT -> navController.navigate(R.id.registerAccountFragment)
                ScreenRoute.GIFT -> navController.navigate(R.id.giftFragment)
                ScreenRoute.PRESENT_LIST -> navController.navigate(R.id.presentListFragment)
                ScreenRoute.DRAMA_TOP -> navigate(ActionGlobalDramaHome())
                // The link names no coupon: the screen opens for coupon 0, as its argument's default.
                ScreenRoute.COUPON_EXCLUDE_BOOKS -> navController.navigate(R.id.couponExcludeBooksFragment)
                // DeepLinks gives these routes their page's url always.
                ScreenRoute.SKYFLAG -> navigate(appComponent.skyflagDirections().toSkyflag(destination.text!!))
                ScreenRoute.OFFER_WALL_PORTAL -> navigate(ActionGlobalOfferWallPortal(destination.text!!))
                else -> Timber.d("No screen for $destination")
            }
            is BookDetailDestination -> {
                // A link by master code only names no book this screen can open.
                val bookId = destination.bookId ?: return Timber.d("No book in $destination")
                openBook(Book.withBookId(bookId, destination.attributionToken), destination.initialTab)
            }
            // The book's screen, on the tab of what is to be bought; the chapter or volume the link
            // names opens its purchase once the book has loaded, as the one a user was buying does
            // (as the viewer's link router reads them, one id each).
            is PurchaseDestination -> {
                val bookId = destination.bookId ?: return Timber.d("No book in $destination")
                val shared = ViewModelProvider(activity as ComponentActivity)[AppSharedViewModel::class.java]
                destination.chapterIds?.toIntOrNull()?.let { shared.setPendingChapter(PendingChapter.FromSingleChapter(bookId, it)) }
                destination.volumeIds?.toIntOrNull()?.let {
                    shared.setPendingVolume(PendingVolume.FromSingleVolume(bookId, it, Volume.ButtonType.PURCHASE))
                }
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

    /** ActionTopToBook's book page, on the tab the link names. */
    fun openBook(book: Book, tab: BookTab?) {
        val directions = ActionTopToBook(book)
        navController.navigate(directions.actionId, directions.arguments.apply { putParcelable("select_tab", tab) })
    }

    /**
     * The registration mail's link opens the registration's password step for the address the
     * link was sent to; a link the server doesn't know opens the registration's first step.
     */
    private fun openRegistration(token: String) {
        (activity as ComponentActivity).lifecycleScope.launch {
            val email = suspendRunCatching { appComponent.accountApiClient().verifyMailLink(token) }.onFailure { Timber.e(it) }.getOrNull()
            navController.navigate(R.id.registerAccountFragment, bundleOf("token" to token, "email" to email))
        }
    }

    /** My page from the top tabs' bars: the home-side my page of the web-view directions. */
    fun toMyPage() {
        navigate(WebViewFragmentFactory.newHomePage(webViewDirections))
    }

    fun toLogin(loginFrom: LoginFrom = LoginFrom.VIA_HOME) {
        navigate(ActionGlobalLoginAccount(loginFrom))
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
