/*
 * Collects HomeEffect values from a flow and performs one routing step for each: a NavController
 * navigation, a shared app effect, an app link or an external browser launch. Book group, gift
 * group and URL path effects pass plain paths to openInternalLink. That method tries DeepLinks
 * first and otherwise opens a tab page built by WebViewFragmentFactory. Banner effects go straight
 * to their targets, and two banner kinds log an event through HomeViewModel before navigating.
 * Legacy-screen flags read through tabBarStackOperator choose the promoted-list action.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BookGroupDestination
import jp.co.dorlatia.mechacomic.android.element.models.destinations.GiftGroupDestination
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each HomeEffect into a navigation call, an app link or a browser launch.
 * [tabBarStackOperator] tells which screens the remote config keeps in their older form.
 */
class HomeEffectHandler(
    private val navController: NavController,
    private val tabBarStackOperator: RemoteConfigStore,
    private val globalNavArgOperator: WebViewFragmentFactory,
    private val appSharedViewModel: AppSharedViewModel,
    private val externalAppLinkActor: AppNavigator,
    private val externalBrowserLauncher: UriHandler,
    private val homeViewModel: HomeViewModel,
    private val skyFlagNavigate: SkyflagDirections,
) : FlowCollector<HomeEffect> {
    /**
     * Effects with no branch here, and destinations that fall to an else branch, do nothing; each
     * handled case issues at most one navigation or launch.
     */
    override suspend fun emit(value: HomeEffect) {
        when (value) {
            is NavigateToBook2 -> {
                // The book in the effect is passed as is, while a banner's book target builds a
                // Book from just its id.
                navController.navigate(ActionTopToBook(value.book))
            }

            is NavigateToTopTabRoot -> {
                // Only whether PromotedFragment is kept in its older form picks between the two
                // action ids (the promoted list, old or Compose).
                val isPromotedStacked = tabBarStackOperator.isLegacyScreen("PromotedFragment")
                // backStack is the same store object as tabBarStackOperator, read again under a
                // second name.
                val backStack = tabBarStackOperator
                // TopTabFragment の有無に関わらず遷移先は同じ
                navController.navigate(
                    if (!isPromotedStacked) {
                        // Example: PromotedFragment not legacy gives
                        // action_top_to_promotedCompose, and legacy gives action_top_to_promoted,
                        // whatever TopTabFragment returns.
                        if (!backStack.isLegacyScreen("TopTabFragment")) {
                            ActionOnlyNavDirections(R.id.action_top_to_promotedCompose)
                        } else {
                            ActionOnlyNavDirections(R.id.action_top_to_promotedCompose)
                        }
                    } else {
                        if (!backStack.isLegacyScreen("TopTabFragment")) {
                            ActionOnlyNavDirections(R.id.action_top_to_promoted)
                        } else {
                            ActionOnlyNavDirections(R.id.action_top_to_promoted)
                        }
                    }
                )
            }

            is NavigateToTab -> {
                // The tab goes in the same argument slot that a banner's internal path uses, with
                // the second slot null.
                navController.navigate(WebViewFragmentFactory.newTabPage(globalNavArgOperator, value.tab, null, 0))
            }

            is NavigateToBookGroup -> {
                when (val content = value.content) {
                    is BookGroupDestination.ToReadBooks -> {
                        // Read books are not navigated here but handed as an effect to the
                        // app-wide shared view model.
                        appSharedViewModel.emitEffect(AppSharedEffects.NavigateToBookshelf)
                    }

                    is BookGroupDestination.ToInternalLink -> openInternalLink(content.path)

                    is BookGroupDestination.MyAdditionalBooks -> {
                        // Chapters and volumes reach the same action and differ only in the
                        // AdditionalType passed.
                        navController.navigate(
                            ActionTopToMyAdditionalCompose(AdditionalType.CHAPTER)
                        )
                    }

                    is BookGroupDestination.PickupBooks -> {
                        // Pickup from a book group and from a banner both use ActionGlobalPickup
                        // with the destination's pickupId.
                        navController.navigate(
                            ActionGlobalPickup(content.pickupId)
                        )
                    }

                    is BookGroupDestination.MyAdditionalVolumes -> {
                        navController.navigate(
                            ActionTopToMyAdditionalCompose(AdditionalType.VOLUME)
                        )
                    }

                    is BookGroupDestination.ToFreeBooks -> {
                        // Free books open on the top tabs' free-books tab, always with DISCOUNT.
                        navController.navigate(ActionGlobalTop(false, false, true, false))
                    }

                    else -> Unit
                }
            }

            is NavigateToGiftGroup -> {
                // A gift group links only to a page (or an app link), as a book group's link does.
                val content = value.content
                // Any other gift destination is ignored.
                if (content is GiftGroupDestination.ToInternalLink) openInternalLink(content.path)
            }

            // リンク種別に応じてアプリ内リンクとして処理する
            is NavigateToUrlPath -> openInternalLink(value.url)

            is NavigateToBanner -> {
                when (val destination = value.content.destination) {
                    is BannerDestination.ToBook ->
                        navController.navigate(ActionTopToBook(Book.withBookId(destination.bookId)))

                    is BannerDestination.ToInternalLink -> {
                        // Unlike openInternalLink, a banner's internal path is not checked against
                        // DeepLinks and always opens as a tab page.
                        navController.navigate(
                            WebViewFragmentFactory.newTabPage(globalNavArgOperator, destination.path, null, 0)
                        )
                    }
                    is BannerDestination.ToExternalLink ->
                        externalBrowserLauncher.openUri(destination.url)

                    is BannerDestination.ToAppDriver -> {
                        // The event is logged with no parameters before navigating; the driver URL
                        // goes in the second slot while the path slot stays null.
                        homeViewModel.sendEvent("home_tap_appdriver", emptyMap())
                        navController.navigate(
                            WebViewFragmentFactory.newTabPage(globalNavArgOperator, null, destination.driverUrl, 0)
                        )
                    }

                    is BannerDestination.ToPickup -> {
                        navController.navigate(
                            ActionGlobalPickup(destination.pickupId)
                        )
                    }

                    is BannerDestination.ToSkyflag -> {
                        // Same order as the app driver case: log the event, then navigate to the
                        // Skyflag URL through SkyflagDirections.
                        homeViewModel.sendEvent("home_tap_skyflag", emptyMap())
                        navController.navigate(skyFlagNavigate.toSkyflag(destination.skyflagUrl))
                    }
                    is BannerDestination.ToShortDramaHome ->
                        navController.navigate(ActionBannerToDramaHomeAction())

                    else -> Unit
                }
            }
        }
    }

    // 内部リンクとして解決できればアプリ内で処理し、できなければページとして開く
    private fun openInternalLink(path: String) {
        // resolveString yields null for a path it cannot map; a non-null id goes to the app
        // navigator, otherwise the same path opens as a tab page.
        val deepLinkId = DeepLinks.resolveString(path)
        if (deepLinkId != null) {
            externalAppLinkActor.navigate(deepLinkId)
        } else {
            navController.navigate(
                WebViewFragmentFactory.newTabPage(globalNavArgOperator, path, null, 0)
            )
        }
    }
}
