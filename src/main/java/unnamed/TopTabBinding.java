/*
 * Gives a fragment typed access to the top screen's tab layout without repeated lookups. inflate
 * creates the layout and hands its root to bind. bind finds each required child by id and stops at
 * the first one that is absent, and the constructor keeps the root and its four children in final
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import jp.co.dorlatia.mechacomic.android.mangaapp.R;

/**
 * The view binding of fragment_top_tab.xml (what the view-binding compiler generates for the layout).
 */
public final class TopTabBinding implements ViewBinding {
    /**
     * The layout's own root, which getRoot returns; the public fields below are children found
     * inside it.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final Guideline guideline;
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    private TopTabBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, Guideline guideline, BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.guideline = guideline;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TopTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the root is added at most once; when attachToParent
        // is true it is added just below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_top_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopTabBinding bind(View rootView) {
        // Each lookup is checked before the next, so the first absent id throws, naming its
        // resource, and no binding is returned.
        ConstraintLayout constraintLayout = rootView.findViewById(R.id.top_layout);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.top_layout));
        }
        Guideline guideline = rootView.findViewById(R.id.top_guideline);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.top_guideline));
        }
        BottomNavigationView bottomNavigation = rootView.findViewById(R.id.top_tab_navigation);
        if (bottomNavigation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.top_tab_navigation));
        }
        ViewPager2 viewPager = rootView.findViewById(R.id.top_tab_view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.top_tab_view_pager));
        }
        // The cast assumes the root is itself a ConstraintLayout; any other root view throws
        // ClassCastException here.
        return new TopTabBinding((ConstraintLayout) rootView, constraintLayout, guideline, bottomNavigation, viewPager);
    }
}
