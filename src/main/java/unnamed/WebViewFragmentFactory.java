/*
 * Builds navigation directions to web-page destinations, picking one of two direction classes per
 * destination from the remote settings. Two independent switches drive the choice: whether
 * WebViewFragment is listed as a legacy screen (read through isLegacyLayout) and whether
 * TopTabFragment is. The static helpers take the factory as their first argument, and most take a
 * bitmask that nulls chosen string arguments before the directions are built. The settings are
 * queried on every call; nothing is cached here.
 */
package unnamed;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewFragment;

public final class WebViewFragmentFactory {

    public final RemoteConfigStore settings;

    public WebViewFragmentFactory(RemoteConfigStore settings, int i) {
        // Both branches store the same settings, so i has no effect on the resulting object.
        switch (i) {
            case 1:
                this.settings = settings;
                break;
            default:
                this.settings = settings;
                return;
        }
    }

    /**
     * In the methods taking a mask, bit n nulls argument n+1. For example, i = 5 nulls str and str3.
     */
    public static NavDirections newDetailPage(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, String str3, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        // Example: i = 0 keeps all three strings; if WebViewFragment is absent from the legacy
        // list they go to WebViewFragmentAction, otherwise to ActionGlobalWebViewFragment.
        return webViewFragmentFactory.isLegacyLayout() ? new WebViewFragmentAction(str, str2, str3) : new ActionGlobalWebViewFragment(str, str2, str3);
    }

    public static NavDirections newHomePage(WebViewFragmentFactory webViewFragmentFactory) {
        LoginFrom loginFrom = LoginFrom.VIA_HOME;
        // Only the TopTabFragment entry is consulted here and the login origin is always VIA_HOME;
        // a legacy TopTabFragment selects the class suffixed 2.
        if (!webViewFragmentFactory.settings.isLegacyScreen("TopTabFragment")) {
            return new ActionTopToMyPage(loginFrom);
        }
        return new ActionTopToMyPage2(loginFrom);
    }

    /**
     * loginFrom has no mask bit: only bits 0 and 1 are tested, so i = 3 nulls both strings but
     * keeps loginFrom.
     */
    public static NavDirections newLoginPage(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, LoginFrom loginFrom, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        // As in newHomePage, a legacy TopTabFragment leads to the class suffixed 2; the
        // WebViewFragment entry plays no part.
        if (webViewFragmentFactory.settings.isLegacyScreen("TopTabFragment")) {
            return new ActionGlobalMyPage2(str, str2, loginFrom);
        }
        return new ActionGlobalMyPage(str, str2, loginFrom);
    }

    public static NavDirections newSearchPage(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        // Chooses on the WebViewFragment entry alone, as newDetailPage does.
        return webViewFragmentFactory.isLegacyLayout() ? new InternalWebNavigation(str, str2) : new ActionStoreToInternalWeb(str, str2);
    }

    public static NavDirections newTabPage(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        // Both switches apply, giving four outcomes: e.g. WebViewFragment not legacy with
        // TopTabFragment legacy yields ActionTopToInternalWebCompose2, and both legacy yields
        // ActionTopToInternalWeb2.
        if (webViewFragmentFactory.isLegacyLayout()) {
            if (!webViewFragmentFactory.settings.isLegacyScreen("TopTabFragment")) {
                return new ActionTopToInternalWebCompose(str, str2);
            }
            return new ActionTopToInternalWebCompose2(str, str2);
        }
        if (!webViewFragmentFactory.settings.isLegacyScreen("TopTabFragment")) {
            return new ActionTopToInternalWeb(str, str2);
        }
        return new ActionTopToInternalWeb2(str, str2);
    }

    /**
     * No mask here: str is passed through unchanged, null included.
     */
    public static NavDirections newTopTabUrlPage(WebViewFragmentFactory webViewFragmentFactory, String str) {
        return webViewFragmentFactory.isLegacyLayout() ? new InAppSearchRoute(str) : new BrowserSearchRoute(str);
    }

    public static NavDirections newWebPage(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        return webViewFragmentFactory.isLegacyLayout() ? new ActionQuestToInternalWebCompose(str, str2) : new InternalWebAction(str, str2);
    }

    /**
     * True when the settings do not list WebViewFragment (by its qualified name) as a legacy screen:
     * the directions then lead to the Compose web page.
     */
    public boolean isLegacyLayout() {
        String qualifiedName = WebViewFragment.class.getName();
        return !this.settings.isLegacyScreen(qualifiedName);
    }
}
