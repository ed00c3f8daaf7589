/*
 * Inflates fragment_web_view and keeps its root LinearLayout and five child views in fields.
 * inflate inflates without attaching and optionally adds the root to the parent. The constructor
 * then resolves each child by id through BindingChecks.require against that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.dorlatia.mechacomic.android.R;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

/**
 * The view binding of fragment_web_view.xml (what the view-binding compiler generates for the
 * layout).
 */
public final class WebBrowserViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final NestedWebView webView;
    public final View errorView;
    public final View retryButton;
    public final View loadingView;

    /**
     * Children are resolved in this order. errorView, retryButton and loadingView are typed only
     * as View.
     */
    private WebBrowserViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = BindingChecks.require(rootView, R.id.toolbar);
        this.webView = BindingChecks.require(rootView, R.id.web_view);
        this.errorView = BindingChecks.require(rootView, R.id.error_view);
        this.retryButton = BindingChecks.require(rootView, R.id.retry_button);
        this.loadingView = BindingChecks.require(rootView, R.id.loading_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. The false
     * passed to inflate means the parent only supplies layout params.
     */
    public static WebBrowserViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast assumes the layout's root is a LinearLayout.
        return new WebBrowserViewBinding((LinearLayout) root);
    }
}
