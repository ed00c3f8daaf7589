/*
 * Inflates the bookshelf layout and looks up its toolbar, tab strip, pager, overlay and action
 * button once, at construction. It throws straight away if any of them is absent. Callers go
 * through inflate, then reach the views through the public fields and getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import jp.co.dorlatia.mechacomic.android.mangaapp.R;

/**
 * The view binding of fragment_bookshelf.xml (what the view-binding compiler generates for the layout).
 */
public final class BookshelfBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar topbar;
    public final TabLayout tabView;
    public final ViewPager2 mainView;
    public final View overlay;
    public final View actionButton;

    /**
     * Each lookup throws if its id is not found under the root, so a binding that gets built has
     * every field non-null.
     */
    private BookshelfBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.topbar = find(rootView, R.id.topbar);
        this.tabView = find(rootView, R.id.tab_view);
        this.mainView = find(rootView, R.id.main_view);
        this.overlay = find(rootView, R.id.overlay);
        this.actionButton = find(rootView, R.id.action_button);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BookshelfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so that parent only supplies layout
        // params; the view is added to parent below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast assumes the layout's root element is a ConstraintLayout.
        return new BookshelfBinding((ConstraintLayout) root);
    }

    /**
     * The generic return lets each field take its own type; a view of another type fails with a
     * ClassCastException at the assignment.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
