/*
 * Carries a WebView's page state across owner stops: onStop saves it into savedState, and
 * attachWebView restores it into the next view, preferring an explicit bundle. webViewRef starts
 * null, so attachWebView must run before onStop or saveState.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public final class WebViewStateHolder implements DefaultLifecycleObserver {
    public WeakReference webViewRef;
    public Bundle savedState;

    /**
     * Keeps the page's state when the owner stops, for the view that comes back later.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        WebView webView = (WebView) this.webViewRef.get();
        if (webView != null) {
            Bundle outState = new Bundle();
            webView.saveState(outState);
            this.savedState = outState;
        }
    }

    public final void attachWebView(WebView webView, Bundle bundle) {
        webView.getClass();
        if (bundle != null) {
            webView.restoreState(bundle);
        } else if (this.savedState != null) {
            webView.restoreState(this.savedState);
        }
        // Cleared whichever branch ran, so a later attach with no stop in between restores nothing
        // old.
        this.savedState = null;
        this.webViewRef = new WeakReference(webView);
    }

    public final void saveState(Bundle bundle) {
        // Dropped because the caller's bundle now carries the state; if the weakly held view was
        // collected, the bundle is left untouched.
        this.savedState = null;
        WebView webView = (WebView) this.webViewRef.get();
        if (webView != null) {
            webView.saveState(bundle);
        }
    }
}
