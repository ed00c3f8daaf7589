/*
 * An abstract bound layout that holds the constraint layout, bottom navigation view and view pager
 * of a main navigation screen, while subclasses supply the binding itself. DEFAULT_TAB_INDEX is 0.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationHolder extends BoundLayout {
    /**
     * Assigned in the static block, so it is not a compile-time constant. Other classes therefore
     * read it when this class is initialized instead of having the value inlined.
     */
    public static final int DEFAULT_TAB_INDEX;
    public final ConstraintLayout constraintLayout;
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    public MainNavigationHolder(View view, ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView, ViewPager2 viewPager2) {
        super(0, view, null);
        this.constraintLayout = constraintLayout;
        this.bottomNavigation = bottomNavigationView;
        this.viewPager = viewPager2;
    }
}
