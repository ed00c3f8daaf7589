/*
 * Binds the promoted-books layout. inflate builds the tree, and the private constructor looks up
 * the toolbar, the swipe container, the list and the two buttons once, so the fragment reads them
 * as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import jp.co.dorlatia.mechacomic.android.R;

/**
 * The view binding of fragment_promoted.xml (what the view-binding compiler generates for the
 * layout).
 */
public final class PromotedBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar headerView;
    public final SwipeRefreshLayout swipeView;
    public final RecyclerView recyclerview;
    public final MaterialButton retryButton;
    public final MaterialButton othersButton;

    /**
     * Called only from inflate. Each child goes through BindingChecks.require with the root and
     * that child's id.
     */
    private PromotedBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.headerView = BindingChecks.require(rootView, R.id.header_view);
        this.swipeView = BindingChecks.require(rootView, R.id.swipe_view);
        this.recyclerview = BindingChecks.require(rootView, R.id.recyclerview);
        this.retryButton = BindingChecks.require(rootView, R.id.retry_button);
        this.othersButton = BindingChecks.require(rootView, R.id.others_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PromotedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, then added by hand when attachToParent is true; parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_promoted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
        return new PromotedBinding((LinearLayout) root);
    }
}
