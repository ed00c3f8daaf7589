/*
 * A swipe-refresh layout holding a WebViewProxy that getWebView returns. The field starts null and
 * nothing in this class assigns it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.dorlatia.mechacomic.android.ui.view.VerticalSwipeRefreshLayout;

public final class WebSwipeRefreshLayout extends VerticalSwipeRefreshLayout
{
    public static final int DEFAULT_VALUE;
    public WebViewProxy webView;

    public WebSwipeRefreshLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public final WebViewProxy getWebView() {
        return this.webView;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
