/*
 * Holds the coin store screen's toolbar, pull-to-refresh layout and list, found under a
 * LinearLayout root. inflate never lets the inflater attach the view; when asked, it adds the root
 * to the parent itself and then hands the root to bind. bind requires all three views through
 * BindingChecks.require before building the binding.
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
import jp.co.dorlatia.mechacomic.android.R;

/**
 * The view binding of fragment_store.xml (what the view-binding compiler generates for the layout).
 */
public final class StoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView list;

    private StoreBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView list) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoreBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new StoreBinding((LinearLayout) rootView, BindingChecks.require(rootView, R.id.toolbar),
                BindingChecks.require(rootView, R.id.swipe_refresh), BindingChecks.require(rootView, R.id.list));
    }
}
