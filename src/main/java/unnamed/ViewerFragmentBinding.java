/*
 * Inflates fragment_viewer and holds its root ConstraintLayout and three child views in fields, so
 * callers reach them without repeated lookups. inflate is the only entry point: it inflates
 * without attaching, optionally adds the root to the parent, then looks up each child by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import jp.co.dorlatia.mechacomic.android.mangaapp.R;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;
import jp.co.dorlatia.mechacomic.android.ui.view.VerticalSwipeRefreshLayout;

/**
 * The binding of fragment_viewer.xml (what the binding compiler generates for the layout).
 */
public final class ViewerFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final VerticalSwipeRefreshLayout refreshLayout;
    public final NestedWebView viewerWebView;

    private ViewerFragmentBinding(ConstraintLayout rootView, ImageView imageView, VerticalSwipeRefreshLayout refreshLayout,
            NestedWebView viewerWebView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.viewerWebView = viewerWebView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. The
     * inflate call passes false, so the parent only supplies layout params.
     */
    public static ViewerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast assumes the layout's root is a ConstraintLayout. findViewById yields null for
        // an id absent from the layout, and that null goes into the field as it is.
        return new ViewerFragmentBinding((ConstraintLayout) root, root.findViewById(R.id.image_view),
                root.findViewById(R.id.refresh_layout), root.findViewById(R.id.viewer_web_view));
    }
}
