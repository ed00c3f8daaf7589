/*
 * Binds fragment_free_trial's layout to typed fields. inflate builds the tree detached, adds it to
 * the parent when asked, and casts the root to FrameLayout. It hands that root to the private
 * constructor, which looks up the scroll view and web view through BindingChecks.require.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import jp.co.dorlatia.mechacomic.android.R;

/**
 * The view binding of fragment_free_trial.xml (what the view-binding compiler generates for the
 * layout).
 */
public final class FreeTrialBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final NestedScrollView scrollView;
    public final WebView webView;

    private FreeTrialBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.scrollView = BindingChecks.require(rootView, R.id.scroll_view);
        this.webView = BindingChecks.require(rootView, R.id.web_view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, a null parent throws at addView. The cast throws
     * ClassCastException if the layout's top view is not a FrameLayout.
     */
    public static FreeTrialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_free_trial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FreeTrialBinding((FrameLayout) root);
    }
}
