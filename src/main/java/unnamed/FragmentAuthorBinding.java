/*
 * Binds fragment_author's layout to typed fields. inflate builds the view tree without attaching
 * it and adds it to the parent only when asked. It then casts the root to LinearLayout and hands
 * it to the private constructor, which looks up the toolbar, web view and retry button from that
 * root through BindingChecks.require. Callers reach the views through the public final fields and
 * the root through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import jp.co.dorlatia.mechacomic.android.R;

/**
 * The view binding of fragment_author.xml (what the view-binding compiler generates for the
 * layout).
 */
public final class FragmentAuthorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView webView;
    public final MaterialButton retryButton;

    /**
     * Private, so inflate is the only way to get a binding, and the root always arrives already
     * cast to LinearLayout.
     */
    private FragmentAuthorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = BindingChecks.require(rootView, R.id.toolbar);
        this.webView = BindingChecks.require(rootView, R.id.web_view);
        this.retryButton = BindingChecks.require(rootView, R.id.retry_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAuthorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the returned
        // root the layout's own top view. With attachToParent true and a null parent, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
        return new FragmentAuthorBinding((LinearLayout) root);
    }
}
