/*
 * Contract for a web view wrapper that is set up with an application and a callback function,
 * loads URLs, sets cookies, and takes a callback, a listener and a WebViewClient.
 */
package unnamed;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface WebViewController extends WebViewBase {
    void initialize(Application application, Action1 function);

    void loadUrl(String str);

    void setCallback(WebCallback callback);

    void setCookie(String str, String str2);

    void setListener(WebListener listener);

    void setWebClient(WebView webView, WebViewClient webViewClient);
}
