/*
 * Composes the home fragment's screen in two stages selected by kind. Kind 0 wraps ProvideTheme
 * around a composableLambda holding a kind 1 instance for the same fragment. Kind 1 gathers the
 * fragment's view-model values, its navigation controller and eight injected helpers, and passes
 * them to HomeScreenKt.HomeScreen. Both return dea.a, and both call composer.R instead when
 * composer.O returns false.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment;

public final class HomeScreenLambda implements k54 {

    public final HomeComposeFragment fragment;
    public final int kind;

    /**
     * Kind 0 is the entry point; the nested instance is built with kind 1, and any non-zero kind
     * takes the second branch.
     */
    public HomeScreenLambda(HomeComposeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        HomeComposeFragment fragment;
        bo1 composer;
        int intValue;
        if (this.kind == 0) {
            composer = (bo1) o;
            intValue = (Integer) o1;
            // The second argument to composer.O is false only when the low two flag bits are
            // exactly 2; flags 0, 1 or 3 give true.
            if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                // Key -1656298119 identifies the composableLambda holding the inner kind 1
                // instance, and 6 is passed as ProvideTheme's flags.
                LocalThemeProvider.ProvideTheme(BackpressureHelper.composableLambda(-1656298119, new HomeScreenLambda(this.fragment, 1), composer), composer, 6);
            } else {
                composer.R();
            }
            return dea.a;
        } else {
            fragment = this.fragment;
            composer = (bo1) o;
            intValue = (Integer) o1;
            if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                // initialLaunch is read from the object held by homeViewModel and passed to
                // HomeScreen after the eight helpers.
                HomeComposeFragmentArgs args = (HomeComposeFragmentArgs) fragment.homeViewModel.getValue();
                boolean value = args.initialLaunch;
                ix6 navController = CoroutineBuilders.findNavController(fragment);
                final SystemActionHandler handler = fragment.systemAction;
                // Helpers are checked in order: systemAction, inAppLinkNavigator, then the six
                // direction fields. The first null one is handed by name to c15.T. If that
                // returns, throw null raises a NullPointerException, so HomeScreen is never
                // reached with a null helper.
                if (handler == null) {
                    c15.T("systemAction");
                    throw null;
                } else {
                    final ItemFilter2 navigator = fragment.inAppLinkNavigator;
                    if (navigator == null) {
                        c15.T("inAppLinkNavigator");
                        throw null;
                    } else {
                        // appSharedViewModel is resolved between the navigator and
                        // pickupDirections checks, so it is read even when a later helper is
                        // missing.
                        final AppSharedViewModel sharedViewModel = (AppSharedViewModel) fragment.appSharedViewModel.getValue();
                        final PickupDirections pickup = fragment.pickupDirections;
                        if (pickup == null) {
                            c15.T("pickupDirections");
                            throw null;
                        } else {
                            final WebViewFragmentFactory myPage = fragment.myPageDirections;
                            if (myPage == null) {
                                c15.T("myPageDirections");
                                throw null;
                            } else {
                                final PromotedDirections promo = fragment.promotedDirections;
                                if (promo == null) {
                                    c15.T("promotedDirections");
                                    throw null;
                                } else {
                                    final SkyflagDirections skyflag = fragment.skyflagDirections;
                                    if (skyflag == null) {
                                        c15.T("skyflagDirections");
                                        throw null;
                                    } else {
                                        final WebViewFragmentFactory webView = fragment.webViewDirections;
                                        if (webView == null) {
                                            c15.T("webViewDirections");
                                            throw null;
                                        } else {
                                            final SubscriptionOffer top = fragment.topDirections;
                                            if (top == null) {
                                                c15.T("topDirections");
                                                throw null;
                                            } else {
                                                // Flags 4096 are passed, and the argument after
                                                // initialLaunch is null.
                                                HomeScreenKt.HomeScreen(navController, handler, navigator, sharedViewModel, pickup, myPage, promo, skyflag, webView, top, value, null, composer, 4096);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                composer.R();
            }
            return dea.a;
        }
    }
}
