/*
 * Holds the tagged books screen's header toolbar, WebView, footer and retry button under a
 * LinearLayout root. Unlike StoreBinding, the private constructor looks up the views itself
 * through BindingChecks.require, and inflate is the only way in.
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
 * The view binding of fragment_tagged_books.xml (what the view-binding compiler generates for the
 * layout).
 */
public final class TaggedBooksBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar header;
    public final WebView webView;
    public final LinearLayout footer;
    public final MaterialButton retryButton;

    /**
     * Each lookup goes through BindingChecks.require, so a layout missing any of these ids fails
     * when the binding is built.
     */
    private TaggedBooksBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.header = BindingChecks.require(rootView, R.id.header);
        this.webView = BindingChecks.require(rootView, R.id.web_view);
        this.footer = BindingChecks.require(rootView, R.id.footer);
        this.retryButton = BindingChecks.require(rootView, R.id.retry_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TaggedBooksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching; with attachToParent, parent must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_tagged_books, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new TaggedBooksBinding((LinearLayout) root);
    }
}
