/*
 * Composable lambda that renders the home screen with dependencies captured at construction.
 * invoke takes the composer and an Integer argument, then calls HomeScreenKt.HomeScreen with every
 * stored field in order, plus the composer and fresh flags.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel;

public final class HomeRefreshHandler implements Lambda2 {
    public final AppNavigator navigator;
    public final SystemActionHandler systemActionHandler;
    public final ItemFilter2 itemFilter;
    public final AppSharedViewModel appSharedViewModel;
    public final HomeScreenInput screenInput;
    public final WebViewFragmentFactory webViewFragmentFactory;
    public final HomeScreenOption screenOption;
    public final SkyflagDirections skyflagDirections;
    /**
     * A second factory of the same type, passed to HomeScreen right after skyflagDirections.
     */
    public final WebViewFragmentFactory secondWebViewFragmentFactory;
    public final SubscriptionOffer subscriptionOffer;
    public final boolean enabled;
    public final HomeViewModel homeViewModel;

    public HomeRefreshHandler(AppNavigator navigator, SystemActionHandler systemActionHandler, ItemFilter2 itemFilter,
            AppSharedViewModel appSharedViewModel, HomeScreenInput screenInput, WebViewFragmentFactory webViewFragmentFactory,
            HomeScreenOption screenOption, SkyflagDirections skyflagDirections, WebViewFragmentFactory secondWebViewFragmentFactory,
            SubscriptionOffer subscriptionOffer, boolean enabled, HomeViewModel homeViewModel, int i) {
        this.navigator = navigator;
        this.systemActionHandler = systemActionHandler;
        this.itemFilter = itemFilter;
        this.appSharedViewModel = appSharedViewModel;
        this.screenInput = screenInput;
        this.webViewFragmentFactory = webViewFragmentFactory;
        this.screenOption = screenOption;
        this.skyflagDirections = skyflagDirections;
        this.secondWebViewFragmentFactory = secondWebViewFragmentFactory;
        this.subscriptionOffer = subscriptionOffer;
        this.enabled = enabled;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();
        // The flags passed to HomeScreen come from ComposeUtils2.adjustFlags(4097) on every call,
        // independent of p2.
        int $composer1 = ComposeUtils2.adjustFlags(4097);
        // The argument order must match HomeScreen's parameters. Swapping the two
        // WebViewFragmentFactory arguments would compile and silently change which factory
        // HomeScreen receives.
        HomeScreenKt.HomeScreen(this.navigator, this.systemActionHandler, this.itemFilter, this.appSharedViewModel, this.screenInput, this.webViewFragmentFactory, this.screenOption, this.skyflagDirections, this.secondWebViewFragmentFactory, this.subscriptionOffer, this.enabled, this.homeViewModel, composer, $composer1);
        return UnitResult.INSTANCE;
    }
}
