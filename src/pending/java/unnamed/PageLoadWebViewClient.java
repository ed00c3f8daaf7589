/*
 * WebView client whose behaviour depends on kind, with a navigation handler and a kind-specific
 * payload. Kind 0 treats a fixed-host redirect, a custom scheme and intent: links specially; kind
 * 1 routes http and https links three ways, decided by Result3 and LazyFactory; any other kind
 * passes links with a fixed prefix to the handler and is the only one that records each finished
 * page's title. Links these branches leave unhandled go to the inherited a call with the same
 * request and view.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public final class PageLoadWebViewClient extends g96 {
    // selects which of the three client behaviours applies
    public final int kind;
    public final w44 navigationHandler;
    public final Object payload;

    /**
     * This constructor always selects kind 2, with the payload being the state that receives the
     * page title.
     */
    public PageLoadWebViewClient(w44 navigationHandler, zr6 titleState, w10 clientConfig) {
        super(clientConfig);
        this.kind = 2;
        this.navigationHandler = navigationHandler;
        this.payload = titleState;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 2:
                super.onPageFinished(webView, str);
                zr6 titleState = (zr6) this.payload;
                String title;
                // A missing view or title stores an empty string, so the title state never
                // receives null here.
                if (webView == null || (title = webView.getTitle()) == null) {
                    title = "";
                }
                titleState.setValue(title);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Object payload = this.payload;
        boolean handled = false;
        w44 handler = this.navigationHandler;
        switch (this.kind) {
            case 0:
                // A null request or URL returns false, leaving the load to the WebView.
                Uri url = request != null ? request.getUrl() : null;
                if (url != null) {
                    String string = url.toString();
                    // isRedirect needs both checks, against a fixed host and the word redirect;
                    // when set it also skips the a fallback below.
                    boolean isRedirect = ik9.a0(string, "https://api.mychips.io", false) && bk9.d0(string, "redirect", false);
                    if (isRedirect) {
                        String redirectUrl = url.toString();
                        // The u44 payload runs only when the handler answers true for the redirect
                        // URL.
                        if (((Boolean) handler.invoke(new qs4(redirectUrl, false))).booleanValue()) {
                            ((u44) payload).a();
                        }
                    }
                    // A URL with the custom scheme skips every branch below and returns true, so
                    // the WebView does not load it.
                    if (!ik9.T(url.getScheme(), "mychips", true)) {
                        if (ik9.T(url.getScheme(), "intent", true)) {
                            if (webView == null) {
                                return false;
                            }
                            try {
                                Context context = webView.getContext();
                                // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent:
                                // form of the URI.
                                Intent intent = Intent.parseUri(url.toString(), 1);
                                // Adding BROWSABLE and clearing component and selector limit the
                                // launch to activities that accept browsable intents, not one
                                // named by the URI.
                                intent.addCategory("android.intent.category.BROWSABLE");
                                intent.setComponent(null);
                                intent.setSelector(null);
                                // No matching activity returns false, so the WebView tries the URL
                                // itself.
                                if (intent.resolveActivity(context.getPackageManager()) == null) {
                                    return false;
                                }
                                context.startActivity(intent);
                            } catch (URISyntaxException e) {
                                xx9.a.k(e, "Failed to parse intent uri: %s", url);
                                return false;
                            } catch (ActivityNotFoundException e2) {
                                xx9.a.k(e2, "No activity found for intent uri: %s", url);
                                return false;
                            } catch (SecurityException e3) {
                                xx9.a.k(e3, "SecurityException while opening intent uri: %s", url);
                                return false;
                            }
                        } else if (!isRedirect && !a(request, webView, true)) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            case 1:
                Uri url2 = request != null ? request.getUrl() : null;
                String string3 = url2 != null ? url2.toString() : null;
                // string3 falls back to empty, though a null url2 returns false before string3 is
                // tested.
                if (string3 == null) {
                    string3 = "";
                }
                // isHttp comes from two c15.s checks of the scheme against http and https; a null
                // URL gives a null scheme.
                boolean isHttp = c15.s(url2 != null ? url2.getScheme() : null, "http") || c15.s(url2 != null ? url2.getScheme() : null, "https");
                if (url2 != null) {
                    // First match wins among the Result3.t, Result3.u and LazyFactory.m tests,
                    // each also requiring isHttp; e.g. a non-http scheme skips all three and goes
                    // to a.
                    if (Result3.t(string3) && isHttp) {
                        handler.invoke(new qs4(string3, false));
                    } else if (Result3.u(string3) && isHttp) {
                        handler.invoke(new st4(string3));
                    } else if (LazyFactory.m(string3) && isHttp) {
                        ((w44) payload).invoke(string3);
                    } else {
                        return a(request, webView, true);
                    }
                    // Each of the three routed cases reports the link as handled.
                    handled = true;
                }
                return handled;
            default:
                Uri url3 = request != null ? request.getUrl() : null;
                if (url3 != null) {
                    String string4 = url3.toString();
                    // Links with the fixed prefix reach the handler as a raw string, unlike kind
                    // 1's wrapped objects, and always count as handled.
                    if (string4 != null && ik9.a0(string4, "https://reader.example", false)) {
                        String string6 = request.getUrl().toString();
                        handler.invoke(string6);
                        return true;
                    }
                }
                return a(request, webView, true);
        }
    }

    /**
     * The caller picks the kind, and the payload must match the casts above: a u44 for kind 0, a
     * w44 for kind 1.
     */
    public PageLoadWebViewClient(w44 navigationHandler, l54 callback, int kind) {
        super(navigationHandler);
        this.kind = kind;
        this.navigationHandler = navigationHandler;
        this.payload = callback;
    }
}
