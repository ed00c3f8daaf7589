package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BookGroupDestination
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each HomeEffect into a navigation call, an app link, a browser launch or a shared-state
 * update.
 */
class HomeEffectHandler(
    private val navController: NavController,
    private val globalNavAction: GlobalNavAction,
    private val tabBarStackOperator: TabBarStackOperator,
    private val globalNavArgOperator: GlobalNavArgOperator,
    private val appSharedViewModel: AppSharedViewModel,
    private val globalNavArgs: GlobalNavArgs,
    private val externalAppLinkActor: ExternalAppLinkActor,
    private val externalBrowserLauncher: ExternalBrowserLauncher,
    private val homeViewModel: HomeViewModel,
    private val skyFlagNavigate: SkyFlagNavigate,
) : FlowCollector<HomeEffect> {
    override suspend fun emit(value: HomeEffect) {
        when (value) {
            is NavigateToBook -> {
                navController.navigate(globalNavAction.wrapBook(value.book))
            }

            is NavigateToPurchasedBook -> {
                // A purchased book opens the same book screen, using the book taken from the
                // verified receipt.
                navController.navigate(globalNavAction.wrapBook(value.verifyReceipt.book))
            }

            is NavigateToTopTabRoot -> {
                // Only whether PromotedFragment is on the tab back stack picks between the two
                // action ids.
                val isPromotedStacked = tabBarStackOperator.backStack.contains("PromotedFragment")
                val backStack = tabBarStackOperator.backStack
                // TopTabFragment の有無に関わらず遷移先は同じ
                navController.navigate(
                    if (!isPromotedStacked) {
                        if (!backStack.contains("TopTabFragment")) {
                            ActionOnlyNavDirections(2131362037)
                        } else {
                            ActionOnlyNavDirections(2131362037)
                        }
                    } else {
                        if (!backStack.contains("TopTabFragment")) {
                            ActionOnlyNavDirections(2131362036)
                        } else {
                            ActionOnlyNavDirections(2131362036)
                        }
                    }
                )
            }

            is NavigateToTab -> {
                navController.navigate(
                    globalNavArgOperator.newTabPage(tab = value.tab)
                )
            }

            is NavigateToBookGroup -> {
                when (val content = value.content) {
                    is BookGroupDestination.ToReadBooks -> {
                        // The bookshelf is reached through a shared app effect, not through this
                        // NavController.
                        appSharedViewModel.sendEffect(AppSharedEffects.NavigateToBookshelf)
                    }

                    is BookGroupDestination.ToInternalLink -> {
                        // 内部リンクとして解決できればアプリ内で処理し、できなければページとして開く
                        val deepLinkId = DeepLinks.resolveString(content.path)
                        if (deepLinkId != null) {
                            externalAppLinkActor.process(deepLinkId, null)
                        } else {
                            navController.navigate(
                                globalNavArgOperator.newTabPage(tab = content.path)
                            )
                        }
                    }

                    is BookGroupDestination.MyAdditionalBooks -> {
                        // This is the same destination as MyAdditionalVolumes; only the
                        // AdditionalType differs.
                        navController.navigate(
                            globalNavAction.actionTopToMyAdditionalCompose(AdditionalType.CHAPTER)
                        )
                    }

                    is BookGroupDestination.PickupBooks -> {
                        navController.navigate(
                            globalNavArgs.pickupDestination(content.pickupId)
                        )
                    }

                    is BookGroupDestination.MyAdditionalVolumes -> {
                        navController.navigate(
                            globalNavAction.actionTopToMyAdditionalCompose(AdditionalType.VOLUME)
                        )
                    }

                    is BookGroupDestination.ToFreeBooks -> {
                        // Free books are opened by updating shared app state, always with
                        // DISCOUNT, rather than by navigating here.
                        appSharedViewModel.appSharedState.update(
                            AppSharedState.NavigateToFreeBooks(
                                FreeBookType.DISCOUNT
                            ),
                            false
                        )
                    }
                }
            }

            is NavigateToUrlPath -> {
                val url = value.url
                // リンク種別に応じてアプリ内リンクとして処理する
                when (LinkKindResolver.resolve(url).ordinal) {
                    // Matching on the ordinal ties this to the enum's declaration order. Any other
                    // ordinal, including 0, leaves the URL unhandled.
                    1 ->
                        externalAppLinkActor.process(AppLinkTarget(url), null)

                    2 ->
                        externalAppLinkActor.process(WebLinkTarget(url), null)
                }
            }

            is NavigateToBanner -> {
                // ToBook carries only a bookId, so a Book is built from it before wrapping.
                // External links open the browser instead of the NavController.
                when (val destination = value.content.destination) {
                    is BannerDestination.ToBook ->
                        navController.navigate(globalNavAction.wrapBook(Book.withBookId(destination.bookId)))

                    is BannerDestination.ToInternalLink -> {
                        navController.navigate(
                            globalNavArgOperator.newTabPage(tab = destination.path)
                        )
                    }
                    is BannerDestination.ToExternalLink ->
                        externalBrowserLauncher.openBrowser(destination.url)

                    is BannerDestination.ToAppDriver -> {
                        // The analytics listener is set before navigating. The Skyflag banner uses
                        // the same event number 56 with a different label.
                        homeViewModel.uiEventProducer.setListener(AnalyticsEvent.create(56, null, "home_tap_appdriver"))
                        navController.navigate(
                            globalNavArgOperator.newTabPage(url = destination.driverUrl)
                        )
                    }

                    is BannerDestination.ToPickup -> {
                        navController.navigate(
                            globalNavArgs.pickupDestination(destination.pickupId)
                        )
                    }

                    is BannerDestination.ToSkyflag -> {
                        homeViewModel.uiEventProducer.setListener(AnalyticsEvent.create(56, null, "home_tap_skyflag"))
                        navController.navigate(skyFlagNavigate.toSkyflag(destination.skyflagUrl))
                    }
                    is BannerDestination.ToShortDramaHome ->
                        navController.navigate(globalNavAction.actionBannerToDramaHomeAction())
                }
            }

            is NavigateToSpecialAction -> {
                // Navigates with a fixed action id and no arguments.
                navController.navigate(ActionOnlyNavDirections(R.id.specialFragment))
            }
        }
    }
}
