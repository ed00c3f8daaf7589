/*
 * Bundles nine values for a screen: a start URL, a web view effect, request info, a loading state,
 * a quest view, three flags and a login source. copy builds each new state from an old one and a
 * bitmask that picks, field by field, whether to keep the old value. equals and hashCode cover all
 * nine fields, so states with equal contents match.
 */
package unnamed;

import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;

/**
 * Immutable screen state. EMPTY is the starting value, and copy derives new states from an existing
 * one.
 */
public final class MyPageComposeUiState {
    /**
     * Starts with a null URL, effect and login source, but with non-null request info, loading
     * state and quest view, which hashCode requires.
     */
    public static final MyPageComposeUiState EMPTY;
    public final String startUrl;
    public final WebViewEffect webViewEffect;
    public final WebRequestInfo requestInfo;
    public final LoadingState loadingState;
    public final QuestView questView;
    public final boolean shouldShowEmptyQuest;
    public final boolean shouldNoticeLoggedInAccount;
    public final boolean isWebLinked;
    public final LoginFrom loginFrom;

    public MyPageComposeUiState(String startUrl, WebViewEffect webViewEffect, WebRequestInfo requestInfo, LoadingState loadingState, QuestView questView, boolean shouldShowEmptyQuest, boolean shouldNoticeLoggedInAccount, boolean isWebLinked, LoginFrom loginFrom) {
        this.startUrl = startUrl;
        this.webViewEffect = webViewEffect;
        this.requestInfo = requestInfo;
        this.loadingState = loadingState;
        this.questView = questView;
        this.shouldShowEmptyQuest = shouldShowEmptyQuest;
        this.shouldNoticeLoggedInAccount = shouldNoticeLoggedInAccount;
        this.isWebLinked = isWebLinked;
        this.loginFrom = loginFrom;
    }

    /**
     * Each set bit in i keeps that field from myPageComposeUiState, and each clear bit takes the
     * argument: 1 startUrl, 2 webViewEffect, 4 requestInfo, 8 loadingState, 16 questView, 32
     * shouldShowEmptyQuest, 64 shouldNoticeLoggedInAccount, 128 isWebLinked, 256 loginFrom. For
     * example, i = 503 (511 minus 8) keeps everything except loadingState, so only the
     * loadingState argument is used and the other arguments are ignored.
     */
    public static MyPageComposeUiState copy(MyPageComposeUiState myPageComposeUiState, String str, WebViewEffect webViewEffect, WebRequestInfo webRequestInfo, LoadingState loadingState, QuestView questView, boolean z, boolean z2, boolean z3, LoginFrom loginFrom, int i) {
        String startUrl = (i & 1) != 0 ? myPageComposeUiState.startUrl : str;
        WebViewEffect effect = (i & 2) != 0 ? myPageComposeUiState.webViewEffect : webViewEffect;
        WebRequestInfo requestInfo = (i & 4) != 0 ? myPageComposeUiState.requestInfo : webRequestInfo;
        LoadingState state = (i & 8) != 0 ? myPageComposeUiState.loadingState : loadingState;
        QuestView view = (i & 16) != 0 ? myPageComposeUiState.questView : questView;
        boolean z4 = (i & 32) != 0 ? myPageComposeUiState.shouldShowEmptyQuest : z;
        boolean z5 = (i & 64) != 0 ? myPageComposeUiState.shouldNoticeLoggedInAccount : z2;
        boolean z6 = (i & 128) != 0 ? myPageComposeUiState.isWebLinked : z3;
        LoginFrom from = (i & 256) != 0 ? myPageComposeUiState.loginFrom : loginFrom;
        return new MyPageComposeUiState(startUrl, effect, requestInfo, state, view, z4, z5, z6, from);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof unnamed.MyPageComposeUiState)) {
            return false;
        }
        MyPageComposeUiState myPageComposeUiState = (MyPageComposeUiState) object;
        // loadingState and loginFrom are compared by reference; the other object fields use
        // Objects.equals, which treats two nulls as equal.
        return Objects.equals(this.startUrl, myPageComposeUiState.startUrl) && Objects.equals(this.webViewEffect, myPageComposeUiState.webViewEffect) && Objects.equals(this.requestInfo, myPageComposeUiState.requestInfo) && this.loadingState == myPageComposeUiState.loadingState && Objects.equals(this.questView, myPageComposeUiState.questView) && this.shouldShowEmptyQuest == myPageComposeUiState.shouldShowEmptyQuest && this.shouldNoticeLoggedInAccount == myPageComposeUiState.shouldNoticeLoggedInAccount && this.isWebLinked == myPageComposeUiState.isWebLinked && this.loginFrom == myPageComposeUiState.loginFrom;
    }

    @Override
    public final int hashCode() {
        String str = this.startUrl;
        // startUrl, webViewEffect and loginFrom may be null and hash as 0. requestInfo,
        // loadingState and questView are dereferenced directly, so a state with any of them null
        // throws NullPointerException here.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        WebViewEffect webViewEffect = this.webViewEffect;
        // Each field is folded in with the multiply-by-31 pattern, innermost first: startUrl,
        // webViewEffect, requestInfo, loadingState and questView, then the three flags through
        // HashUtil.combineBoolean, and loginFrom last.
        int iCombine = HashUtil.combineBoolean(this.isWebLinked, HashUtil.combineBoolean(this.shouldNoticeLoggedInAccount, HashUtil.combineBoolean(this.shouldShowEmptyQuest, (this.questView.hashCode() + ((this.loadingState.hashCode() + ((this.requestInfo.hashCode() + ((iHashCode + (webViewEffect == null ? 0 : webViewEffect.hashCode())) * 31)) * 31)) * 31)) * 31, 31), 31), 31);
        LoginFrom loginFrom = this.loginFrom;
        return iCombine + (loginFrom != null ? loginFrom.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MyPageComposeUiState(startUrl=" + this.startUrl + ", webViewEffect=" + this.webViewEffect + ", requestInfo=" + this.requestInfo + ", loadingState=" + this.loadingState + ", questView=" + this.questView + ", shouldShowEmptyQuest=" + this.shouldShowEmptyQuest + ", shouldNoticeLoggedInAccount=" + this.shouldNoticeLoggedInAccount + ", isWebLinked=" + this.isWebLinked + ", loginFrom=" + this.loginFrom + ")";
    }

    static {
        EMPTY = new MyPageComposeUiState(null, null, WebRequestInfo.Companion.getEMPTY(), LoadingState.INITIALIZED, QuestView.Empty.INSTANCE, false, false, false, null);
    }
}
