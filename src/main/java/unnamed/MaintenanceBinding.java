/*
 * Holds the maintenance layout's root and its two required children, found once by id so that
 * callers skip repeated lookups. inflate builds the view tree and passes it to bind, which checks
 * each child and fails at once if the layout lacks one. getRoot then returns the root for the
 * fragment to display.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import jp.co.dorlatia.mechacomic.android.mangaapp.R;

/**
 * The view binding of fragment_maintenance.xml (what the view-binding compiler generates for the layout).
 */
public final class MaintenanceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ContentLoadingProgressBar progressBar;
    public final SwipeRefreshLayout swiperefresh;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * that both children exist.
     */
    private MaintenanceBinding(ConstraintLayout rootView, ContentLoadingProgressBar progressBar, SwipeRefreshLayout swiperefresh) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.swiperefresh = swiperefresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaintenanceBinding bind(View rootView) {
        ContentLoadingProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar == null) {
            // Bind fails here, naming the missing id's resource name, rather than leaving a null
            // field to fail later.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_bar));
        }
        SwipeRefreshLayout swiperefresh = rootView.findViewById(R.id.swiperefresh);
        if (swiperefresh == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.swiperefresh));
        }
        // The cast needs the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return new MaintenanceBinding((ConstraintLayout) rootView, progressBar, swiperefresh);
    }
}
