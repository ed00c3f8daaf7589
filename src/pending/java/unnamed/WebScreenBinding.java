/*
 * Abstract binding base for a web screen that keeps direct references to its container, icon,
 * vertical swipe-refresh layout and nested web view. It has no binding logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;
import jp.co.dorlatia.mechacomic.android.ui.view.VerticalSwipeRefreshLayout;

public abstract class WebScreenBinding extends BindingBase
{
    public static final int DEFAULT_INDEX;
    
    public final ConstraintLayout container;
    
    public final ImageView icon;
    
    public final VerticalSwipeRefreshLayout refreshLayout;
    
    public final NestedWebView webView;
    
    public WebScreenBinding(final View view, final ConstraintLayout container, final ImageView icon, final VerticalSwipeRefreshLayout refreshLayout, final NestedWebView webView) {
        // The root view goes to BindingBase; the four child views are stored exactly as they are
        // passed in.
        super(0, view, null);
        this.container = container;
        this.icon = icon;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
    
    static {
        // Fixed at 0 for the class.
        DEFAULT_INDEX = 0;
    }
}
