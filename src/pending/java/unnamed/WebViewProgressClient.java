/*
 * Turns WebView progress reports into a load state on a StatefulWebView. Progress from 1 to 99
 * sets the state to loading, and 100 switches it to loaded only when it is still loading. Any
 * other WebView, and progress 0, leave every state alone.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewProgressClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        WebViewLoading loading = WebViewLoading.INSTANCE;
        StatefulWebView statefulWebView = null;
        // For example, 40 sets loading, 100 then sets loaded, and a second 100 changes nothing.
        if (1 <= i && i < 100) {
            if (webView instanceof StatefulWebView) {
                statefulWebView = (StatefulWebView) webView;
            }
            if (statefulWebView != null) {
                MutableStateFlow loadState = statefulWebView.loadState;
                // The read first avoids a write when the state is already loading.
                if (!Intrinsics.areEqual(loadState.getValue(), loading)) {
                    Object current;
                    do {
                        current = loadState.getValue();
                    } while (!loadState.compareAndSet(current, loading));
                }
            }
        } else if (i == 100) {
            if (webView instanceof StatefulWebView) {
                statefulWebView = (StatefulWebView) webView;
            }
            if (statefulWebView != null) {
                MutableStateFlow loadState = statefulWebView.loadState;
                // Only loading moves to loaded, so a 100 in any other state leaves that state as
                // it is.
                if (Intrinsics.areEqual(loadState.getValue(), loading)) {
                    Object current;
                    do {
                        current = loadState.getValue();
                    } while (!loadState.compareAndSet(current, WebViewLoaded.INSTANCE));
                }
            }
        }
    }
}
