/*
 * Immutable snapshot of a web view screen: the URL to start from, request details, an optional
 * pending effect, whether to reload on resume, and the web view's own state. New states are
 * derived from an existing one through the static copy and a bitmask. equals and hashCode cover
 * all five fields, so two snapshots with equal contents count as the same state.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;

public final class WebViewUiState {
    public final String startUrl;
    public final WebRequestInfo requestInfo;
    public final WebViewEffect webViewEffect;
    public final boolean shouldReloadOnResume;
    public final WebViewState webviewState;
    /**
     * The mask test is 1 != 0, so the empty state has a null startUrl, no effect and no view
     * state, with reload on resume off.
     */
    public static final WebViewUiState EMPTY = new WebViewUiState(
            (0x1f & 1) != 0 ? null : "", WebRequestInfo.Companion.getEMPTY(), null, false, null);

    public WebViewUiState(String startUrl, WebRequestInfo requestInfo, WebViewEffect webViewEffect, boolean shouldReloadOnResume, WebViewState webviewState) {
        // Acts as a null check: a null requestInfo throws NullPointerException here, so every
        // instance holds a non-null requestInfo, which hashCode relies on.
        requestInfo.getClass();
        this.startUrl = startUrl;
        this.requestInfo = requestInfo;
        this.webViewEffect = webViewEffect;
        this.shouldReloadOnResume = shouldReloadOnResume;
        this.webviewState = webviewState;
    }

    /**
     * Each set mask bit keeps the source's field and each clear bit takes the argument: 1
     * startUrl, 2 requestInfo, 4 effect, 8 reload flag, 0x10 view state. For example, mask 0x1D (1
     * + 4 + 8 + 0x10) replaces only requestInfo.
     */
    public static WebViewUiState copy(WebViewUiState webViewUiState, String startUrl, WebRequestInfo requestInfo, WebViewEffect effect, boolean shouldReloadOnResume, WebViewState webviewState, int mask) {
        if ((mask & 1) != 0) {
            startUrl = webViewUiState.startUrl;
        }
        if ((mask & 2) != 0) {
            requestInfo = webViewUiState.requestInfo;
        }
        WebViewEffect webViewEffect = effect;
        if ((mask & 4) != 0) {
            webViewEffect = webViewUiState.webViewEffect;
        }
        if ((mask & 8) != 0) {
            shouldReloadOnResume = webViewUiState.shouldReloadOnResume;
        }
        if ((mask & 0x10) != 0) {
            webviewState = webViewUiState.webviewState;
        }
        String str = startUrl;
        // Throws on a null source even when mask is 0 and none of its fields were read.
        webViewUiState.getClass();
        WebRequestInfo webRequestInfo2 = requestInfo;
        webRequestInfo2.getClass();
        return new WebViewUiState(str, webRequestInfo2, webViewEffect, shouldReloadOnResume, webviewState);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebViewUiState)) {
            return false;
        }
        WebViewUiState webViewUiState = (WebViewUiState) object;
        if (!java.util.Objects.equals(this.startUrl, webViewUiState.startUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(this.requestInfo, webViewUiState.requestInfo)) {
            return false;
        }
        if (!java.util.Objects.equals(this.webViewEffect, webViewUiState.webViewEffect)) {
            return false;
        }
        if (this.shouldReloadOnResume != webViewUiState.shouldReloadOnResume) {
            return false;
        }
        return java.util.Objects.equals(this.webviewState, webViewUiState.webviewState);
    }

    @Override
    public final int hashCode() {
        // Null fields add 0, and each step multiplies by 31 before adding the next field, over the
        // same fields that equals compares.
        int n = this.startUrl == null ? 0 : this.startUrl.hashCode();
        int n2 = n * 31;
        int n3 = this.requestInfo.hashCode();
        int n4 = (n2 + n3) * 31;
        WebViewEffect objectValue = this.webViewEffect;
        int n5 = objectValue == null ? 0 : objectValue.hashCode();
        int n6 = n4 + n5;
        n6 *= 31;
        boolean booleanValue = this.shouldReloadOnResume;
        int n7 = HashUtil.combineBoolean(booleanValue, n6, 31);
        WebViewState state = this.webviewState;
        int n8 = state == null ? 0 : state.hashCode();
        return n7 + n8;
    }

    @Override
    public final String toString() {
        String str = this.startUrl;
        WebRequestInfo info = this.requestInfo;
        WebViewEffect effect = this.webViewEffect;
        boolean booleanValue = this.shouldReloadOnResume;
        WebViewState state = this.webviewState;
        return "MyChipsComposeUiState(startUrl=" + str + ", requestInfo=" + info + ", webViewEffect=" + effect + ", shouldReloadOnResume=" + booleanValue + ", webviewState=" + state + ")";
    }
}
