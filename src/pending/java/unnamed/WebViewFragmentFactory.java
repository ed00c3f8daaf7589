package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewFragment;

public final class WebViewFragmentFactory {

    public final he8 settings;

    /**
     * Both branches store settings the same way; i has no effect.
     */
    public WebViewFragmentFactory(he8 settings, int i) {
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
     * For $default methods, mask bit n nulls argument n+1. For example, i = 5 nulls str and str3.
     */
    public static dw6 newDetailPage$default(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, String str3, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        return webViewFragmentFactory.isLegacyLayout() ? new WebViewFragmentAction(str, str2, str3) : new dx6(str, str2, str3);
    }

    /**
     * loginFrom is always VIA_HOME. The TopTabFragment setting chooses between the two actions.
     */
    public static dw6 newHomePage$default(WebViewFragmentFactory webViewFragmentFactory) {
        LoginFrom loginFrom = LoginFrom.VIA_HOME;
        if (!webViewFragmentFactory.settings.a("TopTabFragment")) {
            return new c1a(loginFrom);
        }
        return new ActionTopToMyPage2(loginFrom);
    }

    /**
     * Only str and str2 can be defaulted; loginFrom is always passed through.
     */
    public static dw6 newLoginPage$default(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, LoginFrom loginFrom, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if (webViewFragmentFactory.settings.a("TopTabFragment")) {
            return new qw6(str, str2, loginFrom);
        }
        return new ActionGlobalMyPage(str, str2, loginFrom);
    }

    public static dw6 newSearchPage$default(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        return webViewFragmentFactory.isLegacyLayout() ? new InternalWebNavigation(str, str2) : new ki9(str, str2);
    }

    /**
     * Two flags, legacy layout and TopTabFragment, select one of four actions.
     */
    public static dw6 newTabPage$default(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if (webViewFragmentFactory.isLegacyLayout()) {
            if (!webViewFragmentFactory.settings.a("TopTabFragment")) {
                return new b1a(str, str2);
            }
            return new p1a(str, str2);
        }
        if (!webViewFragmentFactory.settings.a("TopTabFragment")) {
            return new ActionTopToInternalWeb(str, str2);
        }
        return new o1a(str, str2);
    }

    /**
     * There is no mask, so str is passed through exactly as given.
     */
    public static dw6 newTopTabUrlPage$default(WebViewFragmentFactory webViewFragmentFactory, String str) {
        return webViewFragmentFactory.isLegacyLayout() ? new bi0(str) : new ai0(str);
    }

    public static dw6 newWebPage$default(WebViewFragmentFactory webViewFragmentFactory, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        return webViewFragmentFactory.isLegacyLayout() ? new b38(str, str2) : new InternalWebAction(str, str2);
    }

    /**
     * Legacy means settings.a is false for WebViewFragment's qualified name.
     */
    public boolean isLegacyLayout() {
        String qualifiedName = vb8.a.b(WebViewFragment.class).l();
        return !this.settings.a(qualifiedName);
    }
}
