/*
 * Abstract data binding for a browser screen. It holds the error view, image view, container,
 * swipe-to-refresh layout, toolbar and nested web view passed to its constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

public abstract class WebBrowserBinding extends ViewDataBinding {
    public final ErrorView errorView;
    public final ImageView imageView;
    public final ConstraintLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;
    public final NestedWebView webView;
    /**
     * The only mutable field. Nothing here sets it, so it starts false.
     */
    public boolean expanded;

    public static final int VIEW_TYPE_DEFAULT;

    static {
        VIEW_TYPE_DEFAULT = 0;
    }

    public WebBrowserBinding(View root, ErrorView errorView, ImageView imageView, ConstraintLayout container, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar, NestedWebView webView) {
        super(0, root, null);
        this.errorView = errorView;
        this.imageView = imageView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
