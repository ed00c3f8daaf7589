/*
 * Data-binding class for a layout holding a ConstraintLayout, a BottomNavigationView and a
 * ViewPager2. It has no bound variables, so executing bindings only clears its dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding extends MainNavigationHolder
{
    /**
     * Maps four view resource ids to the binding's slot indices 1 to 4; it is filled once, in the
     * static initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362903, 1);
        BottomNavBinding.sViewsWithIds.put(2131362902, 2);
        BottomNavBinding.sViewsWithIds.put(2131362895, 3);
        BottomNavBinding.sViewsWithIds.put(2131362891, 4);
    }

    public BottomNavBinding(final View view, final ConstraintLayout constraintLayout, final BottomNavigationView bottomNavigationView, final ViewPager2 viewPager2) {
        super(view, constraintLayout, bottomNavigationView, viewPager2);
    }

    @Override
    public final void executeBindings() {
        // Writes and reads of the long mDirtyFlags share this object's lock, so hasPendingBindings
        // never sees a torn or stale value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
