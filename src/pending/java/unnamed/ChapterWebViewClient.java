/*
 * Intercepts WebView navigation in one of two modes picked by the constructor, and the three
 * untyped fields change type with the mode. Mode 0 resolves a URL to a deep link, hands a pending
 * chapter to a callback for pending-chapter links, and lets a suspend navigator decide. Mode 1
 * also accepts external links, passes two toast values to a three-argument navigator and sets a
 * flag on colophon links. onPageFinished then runs a page reload script once and clears that flag.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;

public final class ChapterWebViewClient extends CallbackWebViewClient {
    public final Object callback;
    public final Object chapter;
    /**
     * 0 means the pending-chapter setup from the first constructor, 1 the viewer setup from the
     * second; every other value takes the mode 1 paths.
     */
    public final int mode;
    public final FunctionType navigator;

    /**
     * Mode 0: the navigator and the base class both get the first function, chapter holds the
     * pending chapter and callback the second function.
     */
    public ChapterWebViewClient(SuspendFunction1 suspendFunction1, PendingChapter pendingChapter, SuspendFunction1 suspendFunction12) {
        super(suspendFunction1);
        this.mode = 0;
        this.navigator = suspendFunction1;
        this.chapter = pendingChapter;
        this.callback = suspendFunction12;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        int mode = this.mode;
        boolean handled = false;
        FunctionType navigator = this.navigator;
        Object chapter = this.chapter;
        DeepLink link = null;
        Object callback = this.callback;
        switch (mode) {
            case 0: {
                if (request != null) {
                    Uri url = request.getUrl();
                    if (url != null) {
                        // Without a request or a URL, link stays null and the method returns false
                        // below.
                        link = DeepLinks.resolveUri(url, 500L);
                    }
                }
                // The callback runs before the navigator and only when a pending chapter was
                // supplied.
                if (link instanceof PendingChapterLink) {
                    PendingChapter pendingChapter = (PendingChapter) chapter;
                    if (pendingChapter != null) {
                        ((SuspendFunction1) callback).invoke(pendingChapter);
                    }
                }
                SuspendFunction1 handler = (SuspendFunction1) navigator;
                // A resolved link returns the navigator's answer; an unresolved URL returns false,
                // so the WebView loads it itself.
                return link != null ? ((Boolean) handler.invoke(link)).booleanValue() : handled;
            }
            default: {
                ViewerToastState toastState = (ViewerToastState) callback;
                Uri url;
                DeepLink resolved;
                // When the URL is not a deep link, it falls back to treating it as an external
                // link.
                if (request == null || (url = request.getUrl()) == null || (resolved = DeepLinks.resolveUri(url, 500L)) == null) {
                    if (request != null) {
                        Uri externalUrl = request.getUrl();
                        if (externalUrl != null) {
                            link = DeepLinks.toExternalLink(externalUrl);
                        }
                    }
                    if (link == null) {
                        // Neither kind of link matched, so false lets the WebView load the URL
                        // normally.
                        return handled;
                    }
                    resolved = link;
                }
                // Marks that the colophon page should reload once it finishes loading;
                // onPageFinished reads and clears this flag.
                if (resolved instanceof ColophonLink) {
                    ((ProviderArgs) chapter).setValue(Boolean.TRUE);
                }
                // The navigator gets the link plus both values held by the toast state, and its
                // Boolean becomes the result.
                handled = (Boolean) ((Function3) navigator).invoke(resolved, toastState.first, toastState.second);
                return handled;
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 1:
                super.onPageFinished(webView, str);
                ProviderArgs providerArgs = (ProviderArgs) this.chapter;
                // The flag is cleared after the script runs, so each colophon link triggers at
                // most one reload.
                if (((Boolean) providerArgs.getValue()).booleanValue()) {
                    if (webView != null) {
                        webView.evaluateJavascript("window.colophonReload()", null);
                    }
                    providerArgs.setValue(Boolean.FALSE);
                }
                break;
            default:
                super.onPageFinished(webView, str);
                break;
        }
    }

    /**
     * Mode 1: the navigator is the three-argument function, callback holds the toast state and
     * chapter the reload flag.
     */
    public ChapterWebViewClient(SuspendFunction1 suspendFunction1, Function3 function3, ViewerToastState viewerToastState, ProviderArgs providerArgs) {
        super(suspendFunction1);
        this.mode = 1;
        this.navigator = function3;
        this.callback = viewerToastState;
        this.chapter = providerArgs;
    }
}
